/*
 * Provider whose set of XML resources is always the shared immutable empty set.
 */
package o;

import com.bumptech.glide.RequestManager;

import java.util.Collections;
import java.util.Set;

final class EmptyXmlResourceProvider implements XmlResourceProvider {

  @Override
  public Set<RequestManager> getXmlResources() {
    return Collections.emptySet();
  }

}
