package lbs

import com.tencent.lbssearch.`object`.param.SearchParam

/**
 * A keyword search limited to the given city (no city: no limit).
 */
fun createSearchParam(keyword: String, city: String?): SearchParam =
    SearchParam(keyword, city?.let { SearchParam.Region(it) })
