package vast.loader;

import app.vast.loader.parser.ResponseParser;
import vast.model.InLineSource;
import vast.model.SimpleVastAd;
import vast.model.VastAd;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonAdLoader implements AdLoader {

    private ResponseParser responseParser;

    public JsonAdLoader(ResponseParser responseParser) {
        this.responseParser = responseParser;
    }

	@Override
	public VastAd loadAd(String responseText) {
		// Blank input is rejected before Gson runs; null input throws a NullPointerException here.
		if (responseText.trim().isEmpty()) {
			return VastAd.EMPTY_AD;
		}

		final Gson gson = new GsonBuilder().create();
        final VastResponse vastResponse = gson.fromJson(responseText, VastResponse.class);
        new StringBuilder("parsed json: vastResponse=").append(vastResponse);
		final String adMarkup = vastResponse.adMarkup;
		final InLineSource inLine;
		// Missing or blank markup falls back to the empty ad rather than calling the parser.
		if (adMarkup != null && !adMarkup.trim().isEmpty()) {
			inLine = responseParser.parseInLine(responseParser.parseMarkup(adMarkup));
		} else {
			inLine = VastAd.EMPTY_AD;
		}

		// Reference check: only the InLineSource.EMPTY instance counts as empty, so
		// VastAd.EMPTY_AD from the else branch still gets wrapped with its empty InLine.
		if (inLine != InLineSource.EMPTY) {
			return new SimpleVastAd(inLine.getInLine(), vastResponse.skipInfo);
		} else {
			return VastAd.EMPTY_AD;
		}
	}
}
