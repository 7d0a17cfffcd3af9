/*
 * Chained setters take a Uri and a category; only the category can be read back.
 */
package o;

import android.net.Uri;

public interface ContentSelector {

  ContentSelector setUri(Uri uri);

  ContentSelector setCategory(ContentCategory category);

  ContentCategory getCategory();
}
