/*
 * Ordered, growable list of TestOutput entries that each test's verify method builds and returns.
 */
package com.cyratra.android.output;

import java.util.ArrayList;

public class TestOutputList {

    private ArrayList<TestOutput> outputs;

    /**
     * Copies the varargs into a new list in the order given; with no arguments, as every verify
     * here calls it, the list starts empty.
     */
    public TestOutputList(TestOutput... outputs){
        this.outputs = new ArrayList<>();
        for(int i=0; i<outputs.length; i++){
            this.outputs.add(outputs[i]);
        }
    }

    public void addOutput(TestOutput output){
        outputs.add(output);
    }

    public int size(){
        return outputs.size();
    }

    public boolean isEmpty(){
        return outputs.isEmpty();
    }

    public TestOutput getOutput(int i) {
        return outputs.get(i);
    }
}
