package o;

import java.util.ArrayList;

/**
 * Holds a url and its list of operations; both stay null unless filled in through the annotated
 * fields.
 */
public class RequestBatch  {

    @getPivotY(valueOf = "url")
    private String url;
    @getPivotY(valueOf = "operations")
    private ArrayList<Operation> operations = null;

    /**
     * 
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 
     * @return
     *     The operations
     */
    public ArrayList<Operation> getOperations() {
        return operations;
    }

}
