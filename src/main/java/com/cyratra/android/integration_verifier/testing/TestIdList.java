/*
 * Ordered list of test ids built from varargs; it keeps the given order and any duplicates.
 */
package com.cyratra.android.integration_verifier.testing;

import java.util.ArrayList;

public class TestIdList {

    private ArrayList<Integer> ids;

    public TestIdList(int... ids) {
        this.ids = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            this.ids.add(ids[i]);
        }
    }

    public boolean isEmpty() {
        return ids.isEmpty();
    }

    /**
     * Returns the live list, so changes made by a caller alter this object.
     */
    public ArrayList<Integer> getIdsArrayList() {
        return ids;
    }
}
