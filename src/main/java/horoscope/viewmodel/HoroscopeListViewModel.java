/*
 * Lifecycle-aware holder for the sunsign list. The constructor asks a new HoroscopeRepository for
 * a LiveData once, and every caller of getProjectListObservable observes that same instance, which
 * lives as long as the ViewModel, across configuration changes.
 */
package horoscope.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

import app.horoscope.HoroscopeRepository;
import app.horoscope.model.Sunsign;

public class HoroscopeListViewModel extends AndroidViewModel {

    private final LiveData<List<Sunsign>> sunsigns;

    public HoroscopeListViewModel(Application application) {
        super(application);
        HoroscopeRepository repository = new HoroscopeRepository();
        sunsigns = repository.fetchSunsigns(application);
    }

    public LiveData<List<Sunsign>> getProjectListObservable() {
        return sunsigns;
    }
}
