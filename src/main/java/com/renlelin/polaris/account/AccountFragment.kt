/*
 * Shows the account's status, email and renewal date, filling them either from navigation
 * arguments or from the view model's state. onCreateView builds the binding. onViewCreated then
 * copies a passed account straight into the rows, or asks the view model to load one. Each state
 * the view model emits is applied to the same rows, and also to the progress bar and to a snackbar
 * for errors. The binding exists only between onCreateView and onDestroyView, so every binding!!
 * use depends on running inside that window.
 */
package com.renlelin.polaris.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.account.AccountFragmentArgs
import app.account.AccountViewState
import app.account.BaseAccountFragment
import app.ui.binding.ToolsBinding
import com.google.android.material.snackbar.Snackbar
import com.polarisvpn.vpn.R
import java.text.SimpleDateFormat
import java.util.Locale

class AccountFragment : BaseAccountFragment() {
    private var binding: ToolsBinding? = null

    private val viewModel: AccountViewModel by viewModels()

    private val navArgs: AccountFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_account, container, false)

        // Fails with the resource name of the first bound view the layout lacks.
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        binding = ToolsBinding(
            root = view as NestedScrollView,
            logo = findRequired(R.id.accountIv),
            firstItem = findRequired(R.id.accountStatusView),
            secondItem = findRequired(R.id.emailView),
            progressBar = findRequired(R.id.loading),
            thirdItem = findRequired(R.id.renewView),
            shareTv = findRequired(R.id.shareTv)
        )

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after they are destroyed; any binding!! access
        // after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which
        // matches the binding's lifetime.
        viewModel.state.observe(viewLifecycleOwner) {
            applyState(it)
        }

        navArgs.account?.let {
            binding!!.firstItem.setValue(it.accountStatus)
            setRenewTime(it.accountRenewTime)
            binding!!.secondItem.setValue(it.email)
        } ?: kotlin.run {
            // Loading through the view model happens only when no account arrived through
            // navigation arguments.
            viewModel.getData()
        }
    }

    private fun applyState(state: AccountViewState) {
        state.args?.let {
            binding!!.firstItem.setValue(it.accountStatus)
            binding!!.secondItem.setValue(it.email)
            setRenewTime(it.accountRenewTime)

        }
        if (state.loading) {
            binding!!.progressBar.visibility = View.VISIBLE
        } else {
            binding!!.progressBar.visibility = View.GONE
        }
        // A non-null error shows a long snackbar every time a state carrying that error is
        // applied.
        if (state.error != null) {
            Snackbar.make(requireView(), state.error!!, Snackbar.LENGTH_LONG).apply {
                show()
            }
        }
    }

    fun setRenewTime(date: String) {
        // A blank date leaves the renewal row unchanged. Otherwise the text is parsed as a
        // timestamp with a T separator and no zone. The same formatter is then reused with a day,
        // abbreviated month and year pattern in Locale.US. Text whose start does not fit the first
        // pattern makes parse throw.
        if (date.isNotBlank()) {
            val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val newDate = spf.parse(date)
            spf.applyPattern("dd MMM yyyy")
            val time = spf.format(newDate!!)
            binding!!.thirdItem.setValue(time)
        }
    }
}
