// Stand-in part: what an entry's setters set, shown by toString.
package cn.kkk.commonsdk.entry;

import java.util.LinkedHashMap;
import java.util.Map;

class Entry {
	final Map<String, Object> set = new LinkedHashMap<>();

	@Override
	public String toString() {
		return getClass().getSimpleName() + set;
	}
}
