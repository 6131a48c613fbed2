/*
 * Runnable that puts a WebAdRenderer's content into its WebView, either loading it as a URL or
 * passing it to AdSdkUtils as HTML.
 */
package ads.banner.impl;

class WebContentLoader implements Runnable{

    final BannerAdCore.WebAdRenderer holder;

    WebContentLoader(BannerAdCore.WebAdRenderer holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            // Content is either a URL to open or inline HTML markup
            final String xhtml = holder.content.getXhtml();
            if (xhtml.startsWith("http://") || xhtml.startsWith("https://")) {
                holder.webView.loadUrl(holder.content.getXhtml());
            } else {
                AdSdkUtils.loadHtml(holder.webView, holder.content.getXhtml());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
