/*
 * Small XmlPullParser checks on the current event: whether it is a start or end tag, optionally
 * with a given name, plus lookup of an attribute value by name.
 */
package o;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtils {

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name)
            throws XmlPullParserException {
        // The && stops before getName when the event is not an end tag, so only a tag's name is
        // ever compared.
        return isEndTag(xmlPullParser) && xmlPullParser.getName().equals(name);
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name)
            throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG;
    }

    public static String getAttributeValueByName(XmlPullParser parser, String attributeName) {
        // Returns the first attribute whose name matches exactly, or null if none does. When the
        // parser is not on a start tag the count is -1, so the loop does not run.
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
