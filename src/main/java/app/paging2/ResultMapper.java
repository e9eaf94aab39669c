/*
 * Rebuilds an HttpResult's data object before items are extracted.
 */
package app.paging2;

import com.ixlelor.network.HttpResult;

import com.google.gson.JsonObject;

public interface ResultMapper {
    JsonObject map(HttpResult result);
}
