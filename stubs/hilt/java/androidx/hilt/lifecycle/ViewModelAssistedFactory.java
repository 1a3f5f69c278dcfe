/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha's ViewModelAssistedFactory (not served by
 * any registry; only a later, different API is): the one member the program's view-model factories implement.
 */
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
