package o;

import java.util.Collections;
import java.util.Set;

final class EmptyXmlResourceProvider implements XmlResourceProvider {

  @Override
  public Set<R$xml> getXmlResources() {
    // Returns the shared immutable empty set, so callers must not add to it.
    return Collections.emptySet();
  }

}
