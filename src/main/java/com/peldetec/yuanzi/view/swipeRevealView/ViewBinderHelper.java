/*
 * Swipe state is kept in three maps keyed by item id: mapStates holds open or closed, mapLayouts
 * holds the row now showing that id, and lockedSwipeSet holds the ids whose drag is locked. bind
 * runs on every (re)bind of a row. It moves the layout to its new id, installs a listener that
 * writes open and close back under that id, and then replays the stored state and lock onto the
 * layout. openLayout, closeLayout and the lock calls write the maps first and touch a layout only
 * if one is bound, so ids that are off screen take effect at their next bind.
 */
package com.peldetec.yuanzi.view.swipeRevealView;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open/closed and locked state of the SwipeRevealLayout rows of a list by the id of the
 * item each shows, so that a recycled row takes the state of the item it is bound to, not of the
 * one it showed before. With openOnlyOne, opening a row closes the one open before.
 */
public class ViewBinderHelper {

    /**
     * Key of the nested Bundle that saveStates writes and restoreStates reads; both must use the
     * same key.
     */
    private static final String BUNDLE_MAP_KEY = "ViewBinderHelper_Bundle_Map_Key";

    private final Map<String, Integer> mapStates = Collections.synchronizedMap(new HashMap<>());
    /**
     * Each layout appears under one id only, because bind drops its old id before adding the new
     * one.
     */
    private final Map<String, SwipeRevealLayout> mapLayouts = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> lockedSwipeSet = Collections.synchronizedSet(new HashSet<>());
    /**
     * Volatile because the swipe listeners read it when a row opens.
     */
    private volatile boolean openOnlyOne = false;

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        // The layout was bound to another id before: forget that binding.
        synchronized (mapLayouts) {
            // Example: row L showed "a" and is now bound to "b". The loop finds a→L and removes
            // it, then b→L is put. The state of "a" stays in mapStates, so "a" opens again when it
            // is next bound.
            String oldId = null;
            for (Map.Entry<String, SwipeRevealLayout> entry : mapLayouts.entrySet()) {
                if (entry.getValue() == swipeLayout && !entry.getKey().equals(id)) {
                    oldId = entry.getKey();
                    break;
                }
            }
            if (oldId != null) {
                mapLayouts.remove(oldId);
            }
        }
        mapLayouts.put(id, swipeLayout);
        if (!mapStates.containsKey(id)) {
            mapStates.put(id, SwipeRevealLayout.STATE_CLOSE);
        }
        // The listener replaces the one from the previous bind, so a recycled row reports to its
        // current id only.
        swipeLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                mapStates.put(id, SwipeRevealLayout.STATE_OPEN);
                if (openOnlyOne) {
                    closeOthers(id, view);
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
                mapStates.put(id, SwipeRevealLayout.STATE_CLOSE);
            }
        });
        // Without animation, so a recycled row shows its state at once.
        Integer state = mapStates.get(id);
        if (state != null && state == SwipeRevealLayout.STATE_OPEN) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setLockDrag(lockedSwipeSet.contains(id));
    }

    /**
     * Only mapStates is saved; locks and openOnlyOne have to be set again after restore.
     */
    public void saveStates(Bundle outState) {
        if (outState == null) {
            return;
        }
        Bundle statesBundle = new Bundle();
        // Iterating a synchronized map needs its lock held for the whole loop.
        synchronized (mapStates) {
            for (Map.Entry<String, Integer> entry : mapStates.entrySet()) {
                statesBundle.putInt(entry.getKey(), entry.getValue());
            }
        }
        outState.putBundle(BUNDLE_MAP_KEY, statesBundle);
    }

    public void restoreStates(Bundle inState) {
        if (inState == null) {
            return;
        }
        Bundle statesBundle = inState.getBundle(BUNDLE_MAP_KEY);
        if (statesBundle != null) {
            for (String key : statesBundle.keySet()) {
                // Restored states overwrite current ones but reach the layouts only at their next
                // bind.
                mapStates.put(key, statesBundle.getInt(key));
            }
        }
    }

    public void lockSwipe(String... id) {
        setLockSwipe(true, id);
    }

    public void unlockSwipe(String... id) {
        setLockSwipe(false, id);
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void openLayout(final String id) {
        SwipeRevealLayout layout = mapLayouts.get(id);
        // The state is recorded even when no row shows this id, so the item opens when it is
        // bound.
        mapStates.put(id, SwipeRevealLayout.STATE_OPEN);
        if (layout != null) {
            layout.open(true);
        }
    }

    public void closeLayout(final String id) {
        SwipeRevealLayout layout = mapLayouts.get(id);
        mapStates.put(id, SwipeRevealLayout.STATE_CLOSE);
        if (layout != null) {
            layout.close(true);
        }
    }

    /**
     * Runs from onOpened. Every other id is marked closed, and every bound row except the opening
     * one animates shut.
     */
    private void closeOthers(String id, SwipeRevealLayout swipeLayout) {
        synchronized (mapStates) {
            for (Map.Entry<String, Integer> entry : mapStates.entrySet()) {
                if (!entry.getKey().equals(id)) {
                    entry.setValue(SwipeRevealLayout.STATE_CLOSE);
                }
            }
        }
        synchronized (mapLayouts) {
            for (Map.Entry<String, SwipeRevealLayout> entry : mapLayouts.entrySet()) {
                // Checking the layout as well skips the opening row even if it were still listed
                // under another id.
                if (!entry.getKey().equals(id) && entry.getValue() != swipeLayout) {
                    mapStates.put(entry.getKey(), SwipeRevealLayout.STATE_CLOSE);
                    entry.getValue().close(true);
                }
            }
        }
    }

    private void setLockSwipe(boolean lock, String... id) {
        // An empty or null id list does nothing.
        if (id == null || id.length == 0) {
            return;
        }
        for (String s : id) {
            if (lock) {
                lockedSwipeSet.add(s);
            } else {
                lockedSwipeSet.remove(s);
            }
            // The set keeps the lock for rows bound later; a bound row gets it at once.
            SwipeRevealLayout layout = mapLayouts.get(s);
            if (layout != null) {
                layout.setLockDrag(lock);
            }
        }
    }
}
