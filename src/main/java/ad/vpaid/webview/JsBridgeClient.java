/*
 * Runs JavaScript in a WebView strictly one script at a time, in queue order, handing each
 * script's result to its own callback. enqueue adds scripts to pendingScripts. drainQueue moves
 * the head into currentScript and posts a JsExecuteTask that loads it as a javascript: URL. The
 * page reports back through the javaBridge interface, and onComplete delivers the result, clears
 * currentScript and drains again. Nothing leaves the queue until onPageFinished has set
 * pageLoaded, and a script that never calls javaBridge.onComplete holds up every script after it.
 */
package ad.vpaid.webview;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.support.annotation.NonNull;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A utility for interactions between Java and JavaScript.
 * <p>
 * Consumes scripts from a queue ensuring they are all fully evaluated.
 */
@SuppressWarnings("WeakerAccess")
final class JsBridgeClient extends WebViewClient {

    /**
     * A queue containing JavaScript scripts and associated callbacks in order of injection.
     * <p>
     * Scripts are consumed from this queue until all are evaluated.
     */
    Queue<Pair<String, ValueCallback<String>>> pendingScripts = new ConcurrentLinkedQueue<>();

    /**
     * The callback associated with the current JavaScript script being evaluated.
     */
    AtomicReference<Pair<String, ValueCallback<String>>> currentScript = new AtomicReference<>();

    /**
     * {@link WebView}-managed state indicating whether an arbitrary page has been loaded.
     */
    private AtomicBoolean pageLoaded = new AtomicBoolean(false);

    /**
     * The target that each script is injected into.
     */
    AtomicReference<WebView> webView;

    /**
     * Simple constructor specifying the target that instances are injected into.
     *
     * @param cl Target web page object.
     */
    @SuppressLint("AddJavascriptInterface")
    JsBridgeClient(@NonNull WebView cl) {
        // Keeping the view in an AtomicReference lets destroy clear it while a posted
        // JsExecuteTask or a bridge call may still read it.
        webView = new AtomicReference<>(cl);
        cl.setWebViewClient(this);
        cl.addJavascriptInterface(this, "javaBridge");
    }

    /**
     * Wraps the first and only argument with a callback.
     *
     * @param value Value to be wrapped with the callback.
     * @return {@link String} representation of the formatted callback.
     */
    @NonNull
    static String wrapCallback(@NonNull String value) {
        // For example, wrapCallback("result()") gives javaBridge.onComplete(result());
        return "javaBridge.onComplete(" + value + ");";
    }

    private void drainQueue() {
        // The compare-and-set claims the in-flight slot only when it is empty, so at most one
        // script runs at a time. If the queue is empty, the slot is set to null again, which the
        // check below treats as not claimed.
        boolean isNullValue = currentScript.compareAndSet(null, pendingScripts.peek());

        if (isNullValue && currentScript.get() != null) {
            // Only the caller that won the slot removes the head, which is the entry just copied
            // into currentScript, since no other code here polls the queue.
            pendingScripts.poll();

            WebView cl = webView.get();
            // Returns without posting once destroy has cleared the view; the claimed script stays
            // in currentScript.
            if (null == cl) return;

            // Posting moves the loadUrl call onto the view's UI thread, because drainQueue is also
            // reached from onComplete on the JavaScript bridge thread.
            cl.post(new JsExecuteTask(this));
        }
    }

    /**
     * Creates a new {@link NoOpJsCallback}.
     *
     * @return An initialized {@link NoOpJsCallback}.
     */
    @NonNull
    final ValueCallback<String> createCallback() {
        // The returned callback ignores its value; it lets scripts without a consumer still
        // complete through the queue.
        return new NoOpJsCallback(this);
    }

    /**
     * Executes a JavaScript script contained with the body of the web page.
     *
     * @param body {@link String} representation of the JavaScript script to be evaluated.
     */
    final void evaluate(@NonNull String body) {
        evaluateWithCallback(body, createCallback());
    }

    /**
     * Executes a JavaScript script contained with the body of the web page with a callback.
     *
     * @param body     {@link String} representation of the JavaScript script to be evaluated.
     * @param callback Callback to be notified once the script is executed.
     */
    final void evaluateWithCallback(@NonNull String body, @NonNull ValueCallback<String> callback) {
        // evaluate("start()") queues javascript:var
        // result=function(){start();};javaBridge.onComplete(result());; and the function form lets
        // a body use return, as pauseAd does. The trailing call reports completion even when the
        // body returns nothing.
        enqueue("var result=function(){" + body + ";};" + wrapCallback("result()") + ";", callback);
    }

    /**
     * Queue's a JavaScript script defined as {@code String} which will call the {@code callback}
     * once it is evaluated.
     *
     * @param body     {@link String} representation of the JavaScript script to be queued.
     * @param callback Callback to be notified once the script is executed.
     */
    final void enqueue(@NonNull String body, @NonNull ValueCallback<String> callback) {
        // The javascript: prefix is what makes JsExecuteTask's loadUrl run the text as a script.
        pendingScripts.add(Pair.create("javascript:" + body, callback));

        // Until the first page has finished loading, scripts only accumulate; onPageFinished
        // drains them later.
        if (pageLoaded.get()) {
            drainQueue();
        }
    }

    /**
     * Invoked by scripts that call the JavaScript interface.
     * <p>
     * Ensures that all callbacks are invoked in the same order-- notifies the target script
     * callback and begins work for the next pending script.
     */
    @SuppressWarnings({"UnusedDeclaration", "ConstantConditions"})
    @JavascriptInterface
    public final void onComplete(String result) {
        // Expected only while a script is in flight; with currentScript null, the callback call
        // below throws.
        final Pair<String, ValueCallback<String>> current = currentScript.get();

        new StringBuilder("result: ").append(result)
                .append("\n").append(current.first);

        // The callback runs before the slot is freed, so the next script cannot start until it
        // returns.
        current.second.onReceiveValue(result);
        currentScript.set(null);

        drainQueue();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag is never reset, so later page loads do not hold the queue back.
        pageLoaded.set(true);
        drainQueue();
    }
}
