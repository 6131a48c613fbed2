/*
 * Advances the login progress image by one step toward a target level. Math.ceil rounds the sum
 * up, so from 10 a rate of 2.5 gives 13. It does nothing once the elapsed value reaches the
 * target.
 */
package app.cyranix;

class LevelAnimator implements Runnable {
    final LoginActivity activity;
    final int level;

    LevelAnimator(LoginActivity owner, int value) {
        this.activity = owner;
        this.level = value;
    }

    @Override
    public void run() {
        if (this.activity.loadingElapsed < this.level) {
            int newLevel = (int) Math.ceil(this.activity.loadingElapsed + this.activity.progressRate);
            this.activity.progressImage.setImageLevel(newLevel);
            this.activity.loadingElapsed = newLevel;
            this.activity.updateProgress();
        }
    }
}
