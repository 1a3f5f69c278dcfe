/*
 * A settings-layout screen whose item swallows clicks. The view binding is created in
 * onCreateView, used in onViewCreated and cleared in onDestroyView, so it is only non-null between
 * those calls.
 */
package com.renlelin.polaris.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SettingBinding as LanguageFragmentBinding
import app.ui.hilt.InjectableFragment
import app.ui.base.BaseViewModel

/**
 * navigator defaults to null, so getViewModel returns null unless a view model is passed at
 * construction.
 */
class LanguageFragment(val navigator: BaseViewModel<BaseViewModel.State, BaseViewModel.Effect>? = null) : InjectableFragment<BaseViewModel.State, BaseViewModel.Effect>() {
    override fun getViewModel() = navigator

    private var binding: LanguageFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // The binding is kept for onViewCreated.
        return LanguageFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on onCreateView having run before this call.
        binding!!.apply {
           settingItem.setOnClickListener(EmptyClickListener)
        }
    }

    // Consumes clicks on the item without doing anything.
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }
}
