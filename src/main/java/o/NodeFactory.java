/*
 * An injected factory that keeps a context and two value providers and passes them, together with
 * the given string, to Node.create for each node it makes.
 */
package o;

import app.InjectConstructor;

import android.content.Context;

class NodeFactory
{
  private final Context context;
  private final ValueProvider primary;
  private final ValueProvider secondary;
  
  @InjectConstructor
  NodeFactory(Context paramContext, ValueProvider paramValueProvider1, ValueProvider paramValueProvider2)
  {
    context = paramContext;
    primary = paramValueProvider1;
    secondary = paramValueProvider2;
  }
  
  Node create(String paramString)
  {
    return Node.create(context, primary, secondary, paramString);
  }
}
