package common;

import java.util.HashMap;

/**
 * A mock server's answer: each property name with its value, as the JSON object gives them.
 */
public class PropertyMap extends HashMap<String, Object> {
}
