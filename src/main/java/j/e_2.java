package j;

import androidx.collection.SimpleArrayMap;

// androidx.collection SimpleArrayMap.
public class e_2<K, V> extends SimpleArrayMap<K, V> {
}
