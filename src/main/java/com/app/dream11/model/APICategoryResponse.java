/*
 * A response model holding a list of per-category versions plus a global category version. Each
 * field starts non-null: an empty list, an empty version, and a fixed key name returned by
 * getGlobalCategoryVersionKey.
 */
package com.app.dream11.model;

import java.util.ArrayList;
import java.util.List;

public class APICategoryResponse {
    private List<APICategory> apiCategoryVersion = new ArrayList();
    private String globalCategoryVersion = "";
    private String globalCategoryVersionKey = "globalCategoryVersion";

    public List<APICategory> getAPICategoryList() {
        return this.apiCategoryVersion;
    }

    public String getGlobalCategoryVersion() {
        return this.globalCategoryVersion;
    }

    public String getGlobalCategoryVersionKey() {
        return this.globalCategoryVersionKey;
    }
}
