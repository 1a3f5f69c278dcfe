/*
 * Tools list whose two items open a web page for the IP checker or the password generator. If the
 * links are already loaded, a tap puts a pair of URL and title resource into the view model's
 * state. Otherwise the tap fetches links through getUrlsUseCase with a configurer built on the
 * view model. The observer openWebPage turns a state with data into navigation to the web
 * destination, clearing the state first.
 */
package com.renlelin.polaris.tools.presentation

import app.domain.usecase2.execute
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.domain.usecase2.UseCaseResponse
import app.tools.presentation.BaseToolsFragment
import app.tools.presentation.IpAddressConfigurer
import app.tools.presentation.PasswordGeneratorConfigurer
import app.tools.presentation.ToolsViewState
import app.ui.binding.ToolsListBinding
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.data.remote.dto.LinksDto

class ToolsFragment : BaseToolsFragment() {
    private val viewModel by viewModels<ToolsViewModel>()
    /**
     * Held only between onCreateView and onDestroyView, so the fragment keeps no view after it is
     * destroyed.
     */
    private var binding: ToolsListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ToolsListBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so a recreated view registers a fresh observer and the old
        // one is removed.
        viewModel.state.observe(viewLifecycleOwner) { openWebPage(it) }

        binding!!.firstItem.setOnClickListener {
            // Until the settings were fetched the holder has no links: they are fetched as the
            // dedicated pages do, whose handler sets the same state.
            if (viewModel.links == null) return@setOnClickListener viewModel.getUrlsUseCase.execute(IpAddressConfigurer(viewModel) as UseCaseResponse<LinksDto>.() -> Unit)
            viewModel.mutableState.value = ToolsViewState(
                data = Pair(
                    viewModel.links?.ipChecker,
                    R.string.tools_ip_address_title
                )
            )
        }

        binding!!.secondItem.setOnClickListener {
            // Same flow as the first item, with the password-generator link and title.
            if (viewModel.links == null) return@setOnClickListener viewModel.getUrlsUseCase.execute(PasswordGeneratorConfigurer(viewModel) as UseCaseResponse<LinksDto>.() -> Unit)
            viewModel.mutableState.value = ToolsViewState(
                data = Pair(
                    viewModel.links?.passwordGenerator,
                    R.string.tools_password_generator_title
                )
            )
        }
    }

    private fun openWebPage(state: ToolsViewState) {
        state.data?.let {
            val url = it.first
            val title = getString(it.second)
            // Clearing first means a later re-delivery of the last state, for example to a new
            // view's observer, finds no data and does nothing.
            viewModel.mutableState.value = ToolsViewState()
            val navController = findNavController()
            val destination = navController.currentDestination
            // Navigates only from the tools destination, where the toolsToWeb action starts, so a
            // second quick tap that arrives after the first navigation is ignored.
            if (destination?.id == R.id.toolsFragment) {
                navController.navigate(
                    ToolsFragmentDirections.toolsToWeb(
                        title = title,
                        url = url,
                    )
                )
            }
        }
    }
}
