/*
 * Holds the shared state for TransitionStateDrawable: children come from the base class,
 * keyFlagMap maps a packed pair of state ids to a child index plus flag bits, and stateIndexMap
 * maps ints to ints read by lookupValue. Copies share both maps until onMutate clones them.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

/**
 * A ConstantState that can contain several {@link Drawable}s mapped
 * to a certain set of states.
 */
final class StateListDrawableState extends BaseStateListState {
  LongKeyedMap keyFlagMap;
  IntKeyedMap stateIndexMap;

  public StateListDrawableState(StateListDrawableState orig, TransitionStateDrawable owner,
      Resources res) {
    super(orig, owner, res);
    // A copy reuses orig's maps by reference, and onMutate later gives it its own.
    if (orig != null) {
      keyFlagMap = orig.keyFlagMap;
      stateIndexMap = orig.stateIndexMap;
    } else {
      keyFlagMap = new LongKeyedMap();
      stateIndexMap = new IntKeyedMap();
    }
  }

  final int lookupValue(int state) {
    if (state < 0) {
      return 0;
    }
    IntKeyedMap map = stateIndexMap;
    int v = 0;
    // With keys 3 and 7 holding 1 and 2, state 7 returns 2, while state 5 is not found and returns
    // 0.
    int index = KeySearch.binarySearch(map.keys, map.size, state);
    if (index >= 0) {
      Object oldVal = map.values[index];
      // The values array is untyped, so the entry is cast to Integer.
      v = (oldVal == IntKeyedMap.DELETED) ? 0 : (Integer) oldVal;
    }
    return v;
  }

  final int findStateIndex(int[] stateSet) {
    final int idx = super.indexOfStateSet(stateSet);
    if (idx >= 0) {
      return idx;
    }
    // With no exact match, falls back to the child registered for the wildcard set.
    return super.indexOfStateSet(StateSet.WILD_CARD);
  }

  @Override
  public final void onMutate() {
    keyFlagMap = keyFlagMap.clone();
    stateIndexMap = stateIndexMap.clone();
  }

  final void addDrawable(int stateId1, int stateId2, Drawable drawable, boolean preferHigherImpl) {
    int idx = super.addChild(drawable);
    final long fakeStateId2 = preferHigherImpl ? (1L << 33L) : 0;
    // E.g. ids 2 and 5, child index 4, preferHigherImpl true: key 8589934597 gets 8589934596 (bit
    // 33 plus 4), and reversed key 21474836482 gets 12884901892, adding bit 32.
    final long flags = fakeStateId2 | idx;
    long key = packStateKey(stateId1, stateId2);
    keyFlagMap.put(key, flags);
    if (preferHigherImpl) {
      long key2 = packStateKey(stateId2, stateId1);
      keyFlagMap.put(key2, flags | (1L << 32L));
    }
  }

  public static long packStateKey(final int stateId1, final int stateId2) {
    return ((long) stateId1) << 32 | (long) stateId2;
  }

  @Override
  public final Drawable newDrawable() {
    return new TransitionStateDrawable(this, null);
  }

  @Override
  public final Drawable newDrawable(Resources res) {
    return new TransitionStateDrawable(this, res);
  }
}
