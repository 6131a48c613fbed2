package app.cyranix;

import java.util.Comparator;

// Orders players by score, highest first.
public class ScoreComparator implements Comparator<PlayerScore> {
    @Override
    public int compare(PlayerScore o1, PlayerScore o2) {
        // Arguments are swapped so higher scores sort first.
        return Double.compare(o2.getUserScore(), o1.getUserScore());
    }
}
