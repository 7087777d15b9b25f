// Stand-in for AMap's POI search result (com.amap.api:search needs AMap's servers): one page of
// places for a query, and the cities that hold the keyword when the asked city holds none.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final List<PoiItem> pois;
    private final List<String> suggestionCities;

    PoiResult(PoiSearch.Query query, List<PoiItem> pois, List<String> suggestionCities) {
        this.query = query;
        this.pois = pois;
        this.suggestionCities = suggestionCities;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public List<String> getSearchSuggestionCitys() {
        return suggestionCities;
    }
}
