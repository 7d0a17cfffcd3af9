package o;

/**
 * Each field is bound to its external key by FieldName; only jsField has a getter.
 */
public class FormFields {
    @FieldName(value = "msgSender")
    private String sender;
    @FieldName(value = "msgPattern")
    private String pattern;
    @FieldName(value = "msgKeywords")
    private String keywords;
    @FieldName(value = "jsField")
    private String jsField;
    @FieldName(value = "fieldHtml")
    private String html;
    @FieldName(value = "userId")
    private String userId;
    @FieldName(value = "passwordId")
    private String passwordId;

    public String getJsField() {
        return jsField;
    }
}
