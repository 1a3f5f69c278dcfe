/*
 * Enumerates the three supported VPN protocols.
 */
package app.vpn.protocol;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VpnProtocol
{
    /**
     * Declaration order fixes ordinal(): L2TP is 0, IKEv1 is 1 and OpenVPN is 2; reordering
     * changes those values.
     */
    L2TP, 
    IKEv1, 
    OpenVPN;
    
    public static final Companion Companion;
    
    static {
        Companion = new Companion(null);
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
