/*
 * Implementers expose the Glide request managers they hold as one set.
 */
package o;

import com.bumptech.glide.RequestManager;

import java.util.Set;

/**
 * Hands back the request managers that a provider holds, as a set.
 */
interface XmlResourceProvider {
    Set<RequestManager> getXmlResources();
}
