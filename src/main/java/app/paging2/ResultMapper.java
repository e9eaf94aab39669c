package app.paging2;

import com.ixlelor.network.HttpResult;

import f6.o_2;

public interface ResultMapper {
    /**
     * The returned value replaces result.data before the items are looked up under the key.
     */
    o_2 map(HttpResult result);
}
