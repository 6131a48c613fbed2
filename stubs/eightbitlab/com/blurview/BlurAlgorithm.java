// Stand-in for eightbitlab.com.blurview.BlurAlgorithm (BlurView library): how a BlurView blurs.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
