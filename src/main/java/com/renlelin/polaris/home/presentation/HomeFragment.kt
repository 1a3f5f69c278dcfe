/*
 * Drives the home screen of an OpenVPN-based client by wiring the drawer layout's taps and
 * rendering two view models' states. A tap on the status layout either stops the tunnel or asks
 * for VPN consent and then calls homeViewModel.onConnectClicked. The credential that comes back
 * starts a config fetch, whose result reaches vpnViewModel.state, where handleUiState parses it
 * into a profile and launches it. Engine status strings come back through the local
 * "connectionState" broadcast or OpenVPNService.status, and handleStatus maps them to the
 * connected, connecting or disconnected UI. The flags connected, connectionState, pendingConnect
 * and pendingDisconnect are shared by the click handlers, the receiver and the companion helpers,
 * and the UI code dereferences binding with !!, so it may only run while the view exists.
 */
package com.renlelin.polaris.home.presentation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.server.openvpn.config.GetOpenVpnConfigRequest as ConfigRequest
import app.server.openvpn.connected.UpdateLastConnectedRequest as ConnectedServerRequest
import app.vpn.core.data.session.SessionHolder
import app.ui.binding.DrawerBinding as FragmentHomeBinding
import app.home.BaseFragment
import app.home.HomeToAccount
import app.home.PendingStartRunnable
import app.home.HomeViewState
import app.vpn.ui.model.ConnectionState
import app.vpn.ui.model.ServerPresentationModel
import app.vpn.ui.viewmodel.SubmitBuilder as ConfigObserver
import app.vpn.ui.viewmodel.ConnectionDslBuilder as ConnectedObserver
import app.vpn.ui.viewmodel.VpnViewState
import app.vpn.ui.connection.ConnectedTintListener
import app.vpn.ui.connection.ConnectionTimer
import app.vpn.ui.connection.DisconnectRevealAnimator
import app.vpn.ui.connection.GroupHolder
import app.vpn.ui.connection.ItemHolder
import app.vpn.ui.connection.ServerHolder
import app.network.NetworkMonitor as NetworkConnectionCompat
import com.renlelin.polaris.user.UserManager
import com.renlelin.polaris.home.domain.server.entity.ServerEntity
import com.renlelin.polaris.home.presentation.vpn.VpnViewModel
import com.google.android.material.snackbar.Snackbar
import com.polarisvpn.vpn.R
import dagger.hilt.android.AndroidEntryPoint
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.VpnStateHolder
import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.OpenVpnManagementThread
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.VpnStatus
import java.io.IOException
import java.io.StringReader
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : BaseFragment() {
    @JvmField var disconnectDelayed = false
    /**
     * Set by every tap on the status layout, even offline, and cleared by showDisconnected; the
     * retry button reads it to decide whether a connection attempt is still wanted.
     */
    private var pendingConnect = false
    /**
     * True from a tap that stops the tunnel until the next tap that starts one; while true,
     * handleUiState ignores any connectionModel, so a config arriving after the stop is not
     * launched.
     */
    private var pendingDisconnect = false
    /**
     * Set true only by a CONNECTED status; DISCONNECTED, stopVpn and a resume that finds
     * VpnStateHolder.connected false set it back to false. handleStatus and stopVpn copy each
     * change into VpnStateHolder.connected.
     */
    private var connected = false
    @JvmField
    var binding: FragmentHomeBinding? = null
    /**
     * Counts the connection time shown in the time card; a null value means no count is kept, and
     * showDisconnected and cancels stop it before dropping it.
     */
    private var connectionTimer: ConnectionTimer? = null

    @Inject
    lateinit var networkConnectionCompat: NetworkConnectionCompat

    @Inject
    lateinit var userManager: UserManager

    /**
     * Together with connected, decides whether a tap or a userCancelled state stops the tunnel; a
     * CONNECTING value counts as active, so a second tap during connecting cancels the attempt.
     */
    private var connectionState: ConnectionState = ConnectionState.UNKNOWN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /**
     * Both view models are scoped to the fragment, not its view, so they survive onDestroyView.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val vpnViewModel: VpnViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flags 0 ask only for the basic package info of this app; versionName is passed to the
        // app_version format string as it is.
        val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        val versionName = pInfo.versionName
        binding!!.titleText.text = getString(R.string.app_version, versionName)
        connectionTimer = ConnectionTimer(binding!!)
        // This observer turns a fetched credential into a config request; the request result comes
        // back through vpnViewModel.state.
        homeViewModel.goto.observe(viewLifecycleOwner) { state ->
            // Credentials that could not be fetched end the attempt as the VPN state's error.
            state.error?.let { vpnViewModel.mutableVpnState.value = VpnViewState(error = it) }
            // A credential starts the fetch only when a server is already selected; with none,
            // nothing is posted and the UI keeps its connecting look.
            val credential = state.userCredential
            if (credential != null) {
                val viewModel = vpnViewModel
                // Stamped before the server check and read again by handleStatus on CONNECTED: a
                // stamp of 10000 ms and a CONNECTED at 13500 ms give 3500 ms to formatDuration for
                // the wait_to_connect event.
                viewModel.connectStartTime = System.currentTimeMillis()
                if (viewModel.selectedServer != null) {
                    // The startConnecting state is posted before the fetch is executed, so the UI
                    // can react before the config arrives.
                    viewModel.mutableVpnState.value = VpnViewState(startConnecting = true)
                    viewModel.configUseCase.execute(
                        ConfigRequest(viewModel.selectedServer!!),
                        ConfigObserver(viewModel, credential)
                    )
                }
            }
        }
        // A config that cannot be started comes back as the VPN state's error.
        vpnViewModel.state.observe(viewLifecycleOwner) { state ->
            try { handleUiState(this, state) } catch (e: RemoteException) { vpnViewModel.mutableVpnState.value = VpnViewState(error = e.message) }
        }
        // Every HomeViewState emission, including the empty one set in onDestroyView, goes through
        // renderState.
        homeViewModel.state.observe(viewLifecycleOwner) { state -> renderState(this, state) }
        // Status layout tap: online, it stops an active or connecting tunnel, or otherwise starts
        // one; offline, it only flips to page 1.
        binding!!.layout.setOnClickListener {
            pendingConnect = true
            // checkConnection() runs before every isConnected read, here and in other handlers.
            networkConnectionCompat.checkConnection()
            if (networkConnectionCompat.isConnected) {
                binding!!.flipper.displayedChild = 0
                // Example: connected false and connectionState CONNECTING takes this branch, so a
                // tap during an attempt cancels it instead of starting a second one.
                if (connected || connectionState == ConnectionState.CONNECTING) {
                    pendingDisconnect = true
                    // false is passed on as userDisconnect to OpenVpnManagementThread.stopOpenVPN.
                    stopVpn(false)
                } else {
                    pendingDisconnect = false
                    showConnecting()
                    // The UI is put into connecting before startVpn, which may first show the
                    // system consent screen.
                    disconnectDelayed = false
                    startVpn()
                }
            } else {
                // Page 1 of the flipper is the one every handler shows whenever isConnected is
                // false.
                binding!!.flipper.displayedChild = 1
            }
        }
        // iconTwo opens the drawer from its start edge.
        binding!!.iconTwo.setOnClickListener {
            binding!!.drawer.openDrawer(Gravity.START)
        }
        // The listener returns true for every item and closes the drawer afterwards, whatever
        // branch ran.
        binding!!.navigationView.setNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.privacySettingFragment -> {
                    // Check if we're already on the home fragment
                    if (findNavController().currentDestination?.id == R.id.homeFragment) {
                        findNavController().navigate(R.id.homeToTools, Bundle())
                    }
                }

                // Account navigation is not done directly: the directions go through
                // mutableHomeState, so renderState performs them with its home-destination guard.
                R.id.profileFragment -> {
                    val viewModel = homeViewModel
                    if (viewModel.user != null) {
                        // The mapped account arguments are stored in the directions' bundle under
                        // the "account" key.
                        val directions = HomeToAccount(null)
                        val args = viewModel.accountArgsMapper.map(viewModel.user!!)
                        directions.arguments.put("account", args)
                        viewModel.mutableHomeState.value = HomeViewState(navigation = directions)
                    } else {
                        viewModel.mutableHomeState.value =
                            HomeViewState(error = "Account info not available, Try later")
                    }
                }

                R.id.settingFragment -> {
                    // Check if we're already on the home fragment
                    if (findNavController().currentDestination?.id == R.id.homeFragment) {
                        findNavController().navigate(R.id.action_homeFragment_to_settingFragment3, Bundle())
                    }
                }

                else -> {
                    // Any other menu item only shows a long Snackbar.
                    Snackbar.make(requireView(), "Accessible on the future releases, only showcasing the UI now", Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            binding!!.drawer.closeDrawer(Gravity.START)
            true
        }

        // Retry repeats the connectivity check and, when online, restores page 0 before deciding
        // what to do.
        binding!!.errorBinding.retryButton.setOnClickListener {
            networkConnectionCompat.checkConnection()
            if (networkConnectionCompat.isConnected) {
                binding!!.flipper.displayedChild = 0
                // Retry connects only if a tap left pendingConnect set and OpenVPNService.reconnect
                // holds. Otherwise it just redraws the disconnected state.
                if (pendingConnect &&
                    OpenVPNService.reconnect
                ) {
                    homeViewModel.onConnectClicked()
                } else {
                    showDisconnected()
                }
            } else {
                binding!!.flipper.displayedChild = 1
            }
        }
        // Cancel on the error page finishes the whole host activity.
        binding!!.errorBinding.cancelButton.setOnClickListener { requireActivity().finish() }
        // Tapping the news area does nothing until news has loaded.
        binding!!.leftSection.setOnClickListener {
            val viewModel = homeViewModel
            val news = viewModel.news
            if (news != null) {
                // postValue delivers the link on the main thread later; renderState then opens it
                // in a browser activity.
                viewModel.mutableHomeState.postValue(HomeViewState(newsLink = news.link, source = "read news"))
            }
        }
        // Sign-out logs the event, then stops the tunnel and logs the user out.
        binding!!.rightSection.setOnClickListener {
            val viewModel = homeViewModel
            // The email value is null when no user has loaded.
            viewModel.logger.trackEvent("sign_out", bundleOf("email" to viewModel.user?.email))
            // The coroutine runs in the fragment's lifecycleScope, so it is tied to the fragment,
            // not to its view; stopVpn runs before logout.
            lifecycleScope.launch {
                stopVpn(false)
                userManager.logout()
            }
        }

        // The first page shown depends on connectivity at view creation.
        networkConnectionCompat.checkConnection()
        if (networkConnectionCompat.isConnected) {
            binding!!.flipper.displayedChild = 0
        } else {
            binding!!.flipper.displayedChild = 1
        }
        // The status panel starts with the white_five tint that showConnecting also uses.
        binding!!.viewCurvedStatus.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.white_five
        )
        // When SessionHolder.instance is null, the status string in OpenVPNService.status is run
        // through handleStatus. A CONNECTED status also restarts the timer from
        // OpenVPNService.getTime().
        if (SessionHolder.instance == null) {
            val status = OpenVPNService.status
            handleStatus(status)
            if (status == "CONNECTED") {
                connectionTimer = ConnectionTimer(binding!!)
                connectionTimer!!.startTimer(OpenVPNService.getTime())
            }
        }
        // The engine's log cache is placed in the activity's cache directory.
        VpnStatus.initLogCache(requireActivity().cacheDir)
    }

    /**
     * The receiver is registered only while resumed, so statuses broadcast while paused are not
     * received; onViewCreated and the check below read the engine state directly instead.
     */
    override fun onResume() {
        requireContext().let { context ->
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(
                    stateReceiver,
                    IntentFilter("connectionState")
                )
        }
        super.onResume()
        homeViewModel.onResume()
        // When VpnStateHolder.connected is false on resume, the local flag and the UI are reset to
        // disconnected.
        if (!VpnStateHolder.connected) {
            // Reached only when the holder is false, so this always stores false.
            connected = VpnStateHolder.connected
            showDisconnected()
        }
    }

    override fun onPause() {
        // Unregisters the receiver registered in onResume, keeping the pair balanced.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(stateReceiver)
        super.onPause()
    }

    /**
     * Receives engine status broadcasts and keeps the UI and the timer in step with them.
     */
    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A broadcast without a "state" extra is ignored.
                val status = intent.getStringExtra("state")
                if (status != null) {
                    handleStatus(status)
                    // A CONNECTED status keeps the existing timer, or makes one; any other status
                    // drops it.
                    val connectedTime = intent.getLongExtra("connectedTime", 0)
                    connectionTimer = if (status == "CONNECTED") {
                        if (connectionTimer == null) {
                            ConnectionTimer(binding!!)
                        } else {
                            connectionTimer
                        }
                    } else {
                        null
                    }
                    // connectedTime defaults to 0 when absent, and 0 never starts a timer. A
                    // running timer is not restarted, so repeated CONNECTED broadcasts keep one
                    // count; the time is also stored as elapsedTime for the duration event on
                    // disconnect.
                    if (connectedTime != 0L && connectionTimer != null) {
                        if (!connectionTimer!!.running) {
                            vpnViewModel.elapsedTime = connectedTime
                            connectionTimer!!.startTimer(connectedTime)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception here, including from the UI updates, is printed and dropped so one
                // bad broadcast does not escape onReceive.
                e.printStackTrace()
            }
        }
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment is created.
     */
    private val vpnPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            homeViewModel.onConnectClicked()
        } else {
            // Consent declined: back to disconnected, so the next tap connects again.
            showDisconnected()
        }
    }

    /**
     * Starts a connection, first asking for VPN consent if the system needs it.
     */
    private fun startVpn() {
        // VpnService.prepare returns null when consent is already granted, and otherwise an intent
        // for the system consent screen.
        val intent = VpnService.prepare(context)
        if (intent != null) {
            vpnPermissionLauncher.launch(intent)
        } else {
            homeViewModel.onConnectClicked()
        }
        // The connecting UI is shown at once in both branches, before any consent result.
        showConnecting()
    }

    /**
     * Drops the binding and clears the view models' last states so a recreated view starts fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no UI code runs on a destroyed view through this field.
        binding = null
        // The view models outlive the view as well. Their last states (a navigation, a credential,
        // a connection to start) are cleared, so a view made again on return does not act on them
        // a second time.
        homeViewModel.mutableHomeState.value = HomeViewState()
        homeViewModel.mutableLocationState.value = HomeViewState()
        vpnViewModel.mutableVpnState.value = VpnViewState()
    }

    /**
     * Resets the UI to disconnected; it does not change connected or stop the engine.
     */
    fun showDisconnected() {
        pendingConnect = false
        networkConnectionCompat.checkConnection()
        // Offline, only page 1 is shown: connectionState and the timer are left as they were.
        if (networkConnectionCompat.isConnected) {
            binding!!.flipper.displayedChild = 0
            connectionState = ConnectionState.DISCONNECTED
            // The timer is stopped before it is dropped, so no count keeps running without a
            // reference.
            if (connectionTimer != null) {
                connectionTimer!!.stopTimer()
            }
            connectionTimer = null
            binding!!.timeCard.visibility = View.INVISIBLE
            // The disconnect animation plays on every call, even if the panel already looks
            // disconnected.
            DisconnectRevealAnimator(binding!!.viewCurvedStatus).playDisconnectAnimation()
            binding!!.progress2.visibility = View.INVISIBLE
            binding!!.tvConnectionStatus.text = getString(R.string.status_connection_disconnected)
            binding!!.imgConnectionStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_status_disconnected
                )
            )
            binding!!.tvConnectionStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        } else {
            binding!!.flipper.displayedChild = 1
        }
    }

    /**
     * Shows the connecting UI without touching connected, pendingConnect or the timer object.
     */
    fun showConnecting() {
        networkConnectionCompat.checkConnection()
        if (networkConnectionCompat.isConnected) {
            binding!!.flipper.displayedChild = 0
            DisconnectRevealAnimator(binding!!.viewCurvedStatus).playDisconnectAnimation()
            // Setting CONNECTING makes the next tap or userCancelled state stop the attempt.
            connectionState = ConnectionState.CONNECTING
            binding!!.progress2.visibility = View.VISIBLE
            binding!!.tvConnectionStatus.text = getString(R.string.status_connection_connecting)
            binding!!.tvConnectionStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            // Hides the time card, while the timer object is left in place.
            binding!!.timeCard.visibility = View.INVISIBLE
            binding!!.viewCurvedStatus.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.white_five
            )
        } else {
            binding!!.flipper.displayedChild = 1
        }
    }

    /**
     * Maps an engine status string to flags, events and UI; strings not listed leave everything
     * unchanged.
     */
    fun handleStatus(state: String) {
        when (state) {
            "CONNECTED" -> {
                connected = true
                VpnStateHolder.connected = connected
                val viewModel = vpnViewModel
                // Example: connectStartTime 10000 and now 14200 give 4200 ms to formatDuration.
                val waitDuration = viewModel.formatDuration(System.currentTimeMillis() - viewModel.connectStartTime)
                viewModel.logger.trackEvent("wait_to_connect", bundleOf("duration" to waitDuration))
                val server = viewModel.selectedServer
                if (server != null) {
                    // The last-connected server is reported only when a server is selected.
                    viewModel.connectedUseCase.execute(ConnectedServerRequest(server), ConnectedObserver(viewModel))
                }
                binding!!.flipper.displayedChild = 0
                pendingConnect = false
                binding!!.timeCard.visibility = View.VISIBLE
                connectionState = ConnectionState.CONNECTED
                binding!!.progress2.visibility = View.INVISIBLE
                binding!!.tvConnectionStatus.text = getString(R.string.status_connection_connected)
                binding!!.tvConnectionStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.windows_blue
                    )
                )
                binding!!.imgConnectionStatus.setImageDrawable(
                    requireContext().getDrawable(
                        R.drawable.ic_status_connected
                    )
                )
                // The reveal is skipped for a view already tagged "connected".
                val revealAnimator = DisconnectRevealAnimator(binding!!.viewCurvedStatus)
                if (revealAnimator.view.tag != "connected") {
                    if (revealAnimator.view.isAttachedToWindow) {
                        // The reveal starts at the top centre; a panel 200 px high gives a start
                        // radius of -100 and an end radius of 300.
                        val animator = ViewAnimationUtils.createCircularReveal(
                            revealAnimator.view,
                            revealAnimator.view.width / 2,
                            0,
                            (revealAnimator.view.height / 2 * -1).toFloat(),
                            (revealAnimator.view.height + 100).toFloat()
                        )
                        animator.addListener(ConnectedTintListener(revealAnimator))
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.duration = 500
                        animator.start()
                    } else {
                        // A circular reveal cannot run on a detached view, so the tag and the
                        // connected tint are set directly.
                        revealAnimator.view.tag = "connected"
                        revealAnimator.view.backgroundTintList = ContextCompat.getColorStateList(
                            revealAnimator.view.context,
                            R.color.dodger_blue_22
                        )
                    }
                }
            }
            "RECONNECTING", "NONETWORK", "AUTH", "WAIT", "CHANGE_SERVER" -> showConnecting()
            "DISCONNECTED" -> {
                // The local flag and the shared holder are cleared together.
                connected = false
                VpnStateHolder.connected = connected

                val viewModel = vpnViewModel
                // An elapsedTime of 0 means no connected time was received, so no duration event
                // is logged; 1000000 and a now of 1060000 give 60000 ms.
                if (viewModel.elapsedTime != 0L) {
                    val connectionDuration = viewModel.formatDuration(System.currentTimeMillis() - viewModel.elapsedTime)
                    viewModel.logger.trackEvent("connection_duration", bundleOf("duration" to connectionDuration))
                }

                // Clearing the stored status stops onViewCreated from replaying this status when
                // the view is rebuilt.
                OpenVPNService.status = ""
                // disconnectDelayed is cleared 300 ms later on the main looper, not at once.
                Handler(Looper.getMainLooper()).postDelayed({ disconnectDelayed = false }, 300)
                showDisconnected()
            }
        }
    }

    /**
     * The suppression silences a lint rule about catching the generic Exception.
     */
    @Suppress("TooGenericExceptionCaught")
    fun stopVpn(userDisconnect: Boolean): Boolean {
        try {
            // The UI is reset first, so it shows disconnected even if the engine stop throws.
            showDisconnected()
            OpenVpnManagementThread.stopOpenVPN(userDisconnect)
            this.connected = false
            VpnStateHolder.connected = this.connected
            // Returns true when the stop call completes and false when it throws, after printing
            // the stack trace.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Static helpers that take the fragment explicitly and reach its private members.
     */
    companion object {

        // ServerCardClickAction and PendingStartRunnable reach the fragment's view model and its start through these.
        @JvmStatic
        fun homeViewModelOf(fragment: HomeFragment): HomeViewModel = fragment.homeViewModel

        /**
         * Static access to the private startVpn, with the same consent step and connecting UI.
         */
        @JvmStatic
        fun startVpn(fragment: HomeFragment) = fragment.startVpn()

        /**
         * Handles each non-null field of one HomeViewState in turn, so one emission can update
         * cards and show an error together.
         */
        private fun renderState(fragment: HomeFragment, state: HomeViewState) {
            state.also {
                // The VPN state is emptied before navigating, so the observer does not act on a
                // stale connection model when the view is rebuilt.
                it.navigation?.run {
                    fragment.vpnViewModel.mutableVpnState.value = VpnViewState()
                    // Navigates only from the home destination, since an action that is missing
                    // from the current destination would throw.
                    val navController = NavHostFragment.findNavController(fragment)
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        navController.navigate(this)
                    }
                }
                // The integer passed to ServerCardClickAction tells the cards apart: 0 for recent,
                // 1 for smart, 2 for the selected server.
                it.recentServer?.run {
                    ServerHolder(fragment.binding!!.recentServer, this)
                        .bind(ServerCardClickAction(0, fragment))
                }
                it.smartServer?.run {
                    GroupHolder(fragment.binding!!.serverItemThree, this)
                        .bind(ServerCardClickAction(1, fragment))
                }
                // The pair's first value is the server entity and its second value is the card's
                // presentation model.
                it.selectedServer?.run {
                    val vpnViewModel = fragment.vpnViewModel
                    // A server equal to the current one changes nothing; a different one replaces
                    // it and posts userCancelled, which stops an active or connecting tunnel.
                    val newServer = (first as ServerEntity)
                    if (vpnViewModel.selectedServer == null) {
                        vpnViewModel.selectedServer = newServer
                        // With auto-connect on, the first known server starts the tunnel unless
                        // one is already up.
                        if (OpenVPNService.autoConnect && !fragment.connected) {
                            Handler(Looper.getMainLooper()).post(PendingStartRunnable(fragment))
                        }
                    } else if (vpnViewModel.selectedServer != newServer) {
                        vpnViewModel.selectedServer = newServer
                        vpnViewModel.mutableVpnState.postValue(VpnViewState(userCancelled = true))
                    }
                    // The selected server card is rebound on every emission that carries a server.
                    ItemHolder(fragment.binding!!.serverItemTwo, second as ServerPresentationModel)
                        .bind(ServerCardClickAction(2, fragment))
                }
                it.loading?.run {
                    fragment.binding!!
                        .progressBar.visibility = if (this) View.VISIBLE else View.GONE
                }
                // The browser intent starts only if some activity resolves it, which avoids
                // ActivityNotFoundException.
                it.newsLink?.run {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(this@run)
                        // resolveActivity is called on the intent inside apply, using the host
                        // activity's package manager.
                        if (resolveActivity(fragment.requireActivity().packageManager) != null) {
                            fragment.startActivity(this)
                        }
                    }
                }
                // News without a title leaves the card as it is; a null description shows as an
                // empty string.
                it.news?.run {
                    val newsTitle = title
                    if (newsTitle != null) {
                        fragment.binding!!.textTwo.text = newsTitle
                        fragment.binding!!.newsDescription.text = description ?: ""
                        fragment.binding!!.newsDescription.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.primary
                            )
                        )
                    }
                }
                // Any non-null value hides the recent-server card; nothing here shows it again.
                it.clearRecentServer?.run {
                    fragment.binding!!.recentServer.root.visibility = View.GONE
                }
                // The error is logged at debug level and shown as a long Snackbar.
                it.error?.run {
                    Timber.d("Error: $this")
                    Snackbar.make(fragment.requireView(), this, Snackbar.LENGTH_LONG).show()
                }
            }
        }

        /**
         * Acts on a VPN state: it launches a config, cancels, reports errors and stores engine
         * flags. A RemoteException thrown here is caught by the observer, which posts it back as
         * an error state.
         */
        private fun handleUiState(fragment: HomeFragment, state: VpnViewState) {
            state.connectionModel?.let { data ->
                if (!fragment.pendingDisconnect) {
                    // Notification tap leads back to the home screen
                    VpnStateHolder.notificationIntent = fragment.findNavController().createDeepLink()
                        .setDestination(R.id.homeFragment)
                        .createPendingIntent()
                    // context is null once the fragment is detached; the !! below then throws.
                    val context = fragment.context
                    val config = data.configFile
                    // TextUtils.isEmpty treats null and "" alike, so both abort before parsing.
                    if (TextUtils.isEmpty(config)) {
                        throw RemoteException("config is empty")
                    }
                    // The config text is parsed, then converted into an engine profile.
                    val parser = ConfigParser()
                    try {
                        parser.parseConfig(StringReader(config))
                        val profile = parser.convertProfile()
                        Log.d("OpenVpnApi", "startVpnInternal: ==============$parser\n$profile")
                        profile.mName = data.country
                        // The start aborts with a RemoteException carrying the string for
                        // profile.checkProfile(context) unless it is R.string.no_error_found. The
                        // fields below are set only after this check.
                        if (profile.checkProfile(context) != R.string.no_error_found) {
                            throw RemoteException(context!!.getString(profile.checkProfile(context)))
                        }
                        // The creator, username and password are filled in only after the profile
                        // check passes.
                        profile.mProfileCreator = context!!.packageName
                        profile.mUsername = data.username
                        profile.mPassword = data.password
                        // The profile is given to ProfileManager before the launch call receives
                        // it.
                        ProfileManager.setTemporaryProfile(context, profile)
                        VPNLaunchHelper.startOpenVpn(profile, context)
                    } catch (e: IOException) {
                        // IOException and ConfigParseError surface as RemoteException with the
                        // original message.
                        throw RemoteException(e.message)
                    } catch (e: ConfigParser.ConfigParseError) {
                        throw RemoteException(e.message)
                    }
                }
            }
            // A cancel stops only an active or connecting tunnel; when idle it does nothing.
            state.userCancelled?.let {
                if (fragment.connected || fragment.connectionState == ConnectionState.CONNECTING) {
                    fragment.connectionTimer?.stopTimer()
                    fragment.connectionTimer = null
                    fragment.binding!!.viewCurvedStatus.backgroundTintList = ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.white_five
                    )
                    fragment.stopVpn(true)
                    // A delay of 0 still defers clearing the flag to a later main-loop turn, after
                    // the stop has run.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { fragment.disconnectDelayed = false }, 0
                    )
                }
            }
            state.error?.let {
                // An error before the tunnel is up (the config could not be fetched or started)
                // ends the attempt with userDisconnect false; the message is shown either way.
                if (!fragment.connected) {
                    fragment.stopVpn(false)
                }
                Snackbar.make(fragment.requireView(), it, Snackbar.LENGTH_LONG).show()
            }
            // Any non-null connecting value shows the connecting UI.
            state.connecting?.let {
                fragment.showConnecting()
            }
            // The stored flag is what the retry button reads before connecting again.
            state.reconnect?.let {
                OpenVPNService.reconnect = it
            }
            state.autoConnect?.let {
                // The auto-connect setting, read when the VPN state starts and after each
                // connection, reaches the engine's flag, which the first selected server reads.
                OpenVPNService.autoConnect = it
            }
        }
    }
}
