/*
 * Shows servers in a list that is driven by ServerListViewModel state. The view is inflated, the
 * adapter and its click handler are attached, and the state is observed before init is called with
 * the navigation argument. A ServerListRefreshing state closes the screen, and a
 * ServerListDataState fills the list and toggles the progress bar.
 */
package com.renlelin.polaris.server.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ServerListBinding
import app.server.presentation.Hilt_ServerListFragment
import app.server.presentation.ServerListDataState
import app.server.presentation.ServerListFragmentArgs
import app.server.presentation.ServerListRefreshing
import app.server.presentation.ServerSelectionHandler
import app.server.presentation.adapter.ServerListAdapter
import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel
import com.polarisvpn.vpn.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint
class ServerListFragment : Hilt_ServerListFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! in this class
     * assumes the view exists.
     */
    private var binding: ServerListBinding? = null
    val viewModel: ServerListViewModel by viewModels()
    private val navArgs by navArgs<ServerListFragmentArgs>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ServerListBinding.bind(inflater.inflate(R.layout.fragment_server_list, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops the references to views that are gone; a later binding!!
        // would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ServerListAdapter()
        // Item clicks go to ServerSelectionHandler, which gets the view model through viewModelOf.
        adapter.onItemClick = ServerSelectionHandler(this) as (ServerRecyclerItemModel) -> Unit
        binding!!.list.adapter = adapter

        // Observing viewLifecycleOwner stops updates when the view is destroyed, even though the
        // fragment may live on.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // This is an equality check against the single shared refreshing state, which pops
            // this screen off the navigation stack.
            if (it == ServerListRefreshing.INSTANCE) {
                findNavController().navigateUp()
            } else if (it is ServerListDataState) {
                it.servers?.let {
                    // An empty or null list is skipped, so the adapter keeps showing whatever it
                    // showed before.
                    if (it.isNotEmpty()) {
                        if (binding!!.list.adapter is ServerListAdapter) {
                            (binding!!.list.adapter as ServerListAdapter).submitList(it)
                        }
                    }
                }
               // Only true shows the spinner; any other value hides it.
               if(it.loading == true){
                   binding!!.progress.visibility = View.VISIBLE
               }else
                   binding!!.progress.visibility = View.GONE


            }
        }
        )

        // A null argument makes the view model start a fresh load, while a list of ids shows just
        // those servers from the cache.
        viewModel.init(navArgs.servers?.toList())
    }

    companion object {
        // ServerSelectionHandler reaches the fragment's view model through this.
        @JvmStatic
        fun viewModelOf(fragment: ServerListFragment): ServerListViewModel = fragment.viewModel
    }
}
