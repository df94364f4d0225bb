package ads.signal;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap whose eviction check also copies the evicted key and value into a list held by the
 * owner.
 */
public final class SignalCache extends LinkedHashMap {
  public final zzk owner;

	public SignalCache(final zzk owner) {
		this.owner = owner;
	}

	// Once the owner's limit is exceeded, the eldest entry is recorded in the owner's list before it is evicted.
	@Override
	public final boolean removeEldestEntry(final Map.Entry entry) {
		synchronized(owner) {
			if(size() <= zzk.a(owner)) return false;
			else {
				// Keys must be Strings and values Pairs whose second element is a String, or these
				// casts throw.
				zzk.b(owner).add(new Pair((String)entry.getKey(), (String)((Pair) entry.getValue()).second));
				return size() > zzk.a(owner);
			}
		}
	}
}
