// Gson's shrunk linked tree map (the default map its object constructors make); hands on to
// Gson's LinkedTreeMap.
package com.google.gson.internal;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class k_2 extends AbstractMap<Object, Object> {
    private final LinkedTreeMap<Object, Object> map;

    public k_2(boolean allowNullValues) {
        map = new LinkedTreeMap<>(allowNullValues);
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
