/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.core.ConfigParser (the OpenVPN engine, not served by
 * any registry): a plain stand-in for runs and tests. It reads an .ovpn text for real: "client",
 * "dev", "proto", "remote host [port [proto]]" and "auth-user-pass" are kept, other directives and
 * inline blocks such as <ca>...</ca> are skipped; a text without a "remote" is refused.
 */
package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.blinkt.openvpn.VpnProfile;

public class ConfigParser {
    /** Each directive's arguments, from its first occurrence. */
    private final Map<String, List<String>> options = new HashMap<>();

    public static class ConfigParseError extends Exception {
        public ConfigParseError(String reason) {
            super(reason);
        }
    }

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader lines = new BufferedReader(reader);
        String line;
        while ((line = lines.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                String end = "</" + line.substring(1);
                String inner;
                do {
                    inner = lines.readLine();
                    if (inner == null) {
                        throw new ConfigParseError("No matching " + end + " for " + line + " found");
                    }
                } while (!inner.trim().equals(end));
                continue;
            }
            List<String> words = Arrays.asList(line.split("\\s+"));
            // Only a directive's first occurrence is kept, and words are split on whitespace
            // without honouring quotes. The ics-openvpn parser instead keeps every occurrence,
            // turning each remote into a connection, and reads quoted arguments.
            options.putIfAbsent(words.get(0), words.subList(1, words.size()));
        }
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        List<String> remote = options.get("remote");
        if (remote == null || remote.isEmpty()) {
            throw new ConfigParseError("No remote server defined in the configuration");
        }
        List<String> dev = options.get("dev");
        if (dev != null && (dev.isEmpty() || !dev.get(0).startsWith("tun"))) {
            throw new ConfigParseError("Only tun devices are supported");
        }
        VpnProfile profile = new VpnProfile("converted Profile");
        profile.mServerName = remote.get(0);
        if (remote.size() > 1) {
            try {
                profile.mServerPort = String.valueOf(Integer.parseInt(remote.get(1)));
            } catch (NumberFormatException e) {
                throw new ConfigParseError("Invalid port in remote: " + remote.get(1));
            }
        }
        List<String> proto = remote.size() > 2 ? remote.subList(2, 3) : options.get("proto");
        if (proto != null && !proto.isEmpty()) {
            profile.mUseUdp = isUdp(proto.get(0));
        }
        profile.mUsePull = options.containsKey("client");
        profile.mAuthUserPass = options.containsKey("auth-user-pass");
        return profile;
    }

    private static boolean isUdp(String proto) throws ConfigParseError {
        switch (proto) {
            case "udp":
                return true;
            case "tcp":
            case "tcp-client":
                return false;
            default:
                throw new ConfigParseError("Unsupported option to proto: " + proto);
        }
    }
}
