/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelAssistedFactory (1.0.0-alpha), which no
 * registry serves: only the member the program calls. A factory that builds one view model from its
 * SavedStateHandle.
 */
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
