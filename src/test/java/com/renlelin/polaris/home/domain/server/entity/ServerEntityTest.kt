/*
 * Round-trips a ServerEntity carrying one OpenVPN protocol and one file through a Parcel and
 * checks the read copy equals the original, with both flags set true, so writeToParcel and CREATOR
 * must agree field by field.
 */
package com.renlelin.polaris.home.domain.server.entity

import android.os.Parcel
import app.vpn.protocol.VpnProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerEntityTest {
    private val protocols = listOf(ProtocolEntity("psk", listOf("1194"), VpnProtocol.OpenVPN,
        listOf(FileEntity("de.ovpn", "text/plain", "https://files/de.ovpn"))))

    @Test
    fun survivesAParcel() {
        val entity = ServerEntity("h", "1194", "u", "Germany", "Berlin", "Germany - Berlin", "icon", protocols,
            isDefaultSelected = true, isSmart = true)
        val parcel = Parcel.obtain()
        entity.writeToParcel(parcel, 0)
        // Rewinding is required before reading, as writing leaves the position at the end.
        parcel.setDataPosition(0)

        assertEquals(entity, ServerEntity.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
