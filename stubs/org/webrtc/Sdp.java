/*
 * Part of the WebRTC stand-in (org.webrtc): the SDP a connection writes from its own state and
 * reads from the other side. Not a WebRTC class.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Sdp {
    static final String APPLICATION = "application";

    static final class Media {
        String kind;
        boolean rejected;
        String proto;
        String mid;
        RtpTransceiver.RtpTransceiverDirection direction = RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
        final List<VideoCodecInfo> codecs = new ArrayList<>();
        final List<String> streamIds = new ArrayList<>();
        String trackId;
        long ssrc = -1;
        String cname;
        boolean rtcpMux;
        int sctpPort;

        boolean isApplication() {
            return APPLICATION.equals(kind);
        }
    }

    long sessionId;
    long version;
    String ufrag;
    String pwd;
    String fingerprint;
    String setup;
    boolean bundle;
    final List<Media> media = new ArrayList<>();
    /** Candidates read from the text (remote descriptions). */
    final List<IceCandidate> candidates = new ArrayList<>();
    boolean endOfCandidates;

    Media find(String mid) {
        for (Media m : media) {
            if (mid != null && mid.equals(m.mid)) {
                return m;
            }
        }
        return null;
    }

    Media application() {
        for (Media m : media) {
            if (m.isApplication()) {
                return m;
            }
        }
        return null;
    }

    /** The text, with the given candidate lines ("candidate:...") in every accepted section. */
    String render(List<IceCandidate> localCandidates, boolean gatheringComplete) {
        StringBuilder s = new StringBuilder();
        line(s, "v=0");
        line(s, "o=- " + sessionId + " " + version + " IN IP4 127.0.0.1");
        line(s, "s=-");
        line(s, "t=0 0");
        if (bundle) {
            StringBuilder group = new StringBuilder("a=group:BUNDLE");
            for (Media m : media) {
                if (!m.rejected) {
                    group.append(' ').append(m.mid);
                }
            }
            line(s, group.toString());
        }
        for (Media m : media) {
            StringBuilder mline = new StringBuilder("m=").append(m.kind).append(' ')
                    .append(m.rejected ? 0 : 9).append(' ').append(m.proto);
            if (m.isApplication()) {
                mline.append(" webrtc-datachannel");
            } else if (m.codecs.isEmpty()) {
                mline.append(" 0");
            } else {
                // Payload types come from list position (96, 97, ...), not from the description
                // the codecs were read from, so a codec listed as 100 in a remote offer is written
                // as 96 when it is first; WebRTC keeps the numbers the offer used.
                for (int i = 0; i < m.codecs.size(); i++) {
                    mline.append(' ').append(96 + i);
                }
            }
            line(s, mline.toString());
            line(s, "c=IN IP4 0.0.0.0");
            if (!m.rejected) {
                line(s, "a=ice-ufrag:" + ufrag);
                line(s, "a=ice-pwd:" + pwd);
                if (fingerprint != null) {
                    // The hash name is always written as sha-256, and parse keeps only the text
                    // after the first space, so the hash name the other side gave is lost.
                    line(s, "a=fingerprint:sha-256 " + fingerprint);
                }
                line(s, "a=setup:" + setup);
            }
            line(s, "a=mid:" + m.mid);
            if (m.rejected) {
                continue;
            }
            if (m.isApplication()) {
                line(s, "a=sctp-port:" + m.sctpPort);
            } else {
                line(s, "a=" + directionName(m.direction));
                if (m.trackId != null) {
                    for (String streamId : m.streamIds) {
                        line(s, "a=msid:" + streamId + " " + m.trackId);
                    }
                }
                if (m.rtcpMux) {
                    line(s, "a=rtcp-mux");
                }
                for (int i = 0; i < m.codecs.size(); i++) {
                    VideoCodecInfo codec = m.codecs.get(i);
                    // Every codec is written with a 90000 clock rate and no further rtpmap fields,
                    // and parse keeps only the name before the first slash.
                    line(s, "a=rtpmap:" + (96 + i) + " " + codec.name + "/90000");
                    if (!codec.params.isEmpty()) {
                        StringBuilder fmtp = new StringBuilder("a=fmtp:" + (96 + i) + " ");
                        boolean first = true;
                        for (Map.Entry<String, String> e : codec.params.entrySet()) {
                            if (!first) {
                                fmtp.append(';');
                            }
                            fmtp.append(e.getKey()).append('=').append(e.getValue());
                            first = false;
                        }
                        line(s, fmtp.toString());
                    }
                }
                if (m.ssrc >= 0) {
                    line(s, "a=ssrc:" + m.ssrc + " cname:" + m.cname);
                }
            }
            for (IceCandidate candidate : localCandidates) {
                line(s, "a=" + candidate.sdp);
            }
            if (gatheringComplete) {
                line(s, "a=end-of-candidates");
            }
        }
        return s.toString();
    }

    private static void line(StringBuilder s, String line) {
        s.append(line).append("\r\n");
    }

    static String directionName(RtpTransceiver.RtpTransceiverDirection direction) {
        switch (direction) {
            case SEND_RECV:
                return "sendrecv";
            case SEND_ONLY:
                return "sendonly";
            case RECV_ONLY:
                return "recvonly";
            default:
                return "inactive";
        }
    }

    /** Reads an SDP text; IllegalArgumentException says what is wrong with it. */
    static Sdp parse(String text) {
        if (text == null) {
            throw new IllegalArgumentException("no SDP text");
        }
        String[] lines = text.split("\r?\n");
        if (lines.length == 0 || !lines[0].trim().equals("v=0")) {
            throw new IllegalArgumentException("SDP does not start with v=0");
        }
        Sdp sdp = new Sdp();
        Media current = null;
        Map<String, String> rtpmap = new LinkedHashMap<>();
        Map<String, Map<String, String>> fmtp = new HashMap<>();
        List<String> payloads = new ArrayList<>();
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw new IllegalArgumentException("bad SDP line: " + line);
            }
            if (line.startsWith("o=")) {
                String[] f = line.substring(2).split(" ");
                if (f.length >= 3) {
                    try {
                        sdp.sessionId = Long.parseLong(f[1]);
                        sdp.version = Long.parseLong(f[2]);
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("bad origin line: " + line);
                    }
                }
            } else if (line.startsWith("m=")) {
                finishCodecs(current, payloads, rtpmap, fmtp);
                String[] f = line.substring(2).split(" ");
                if (f.length < 4) {
                    throw new IllegalArgumentException("bad media line: " + line);
                }
                current = new Media();
                current.kind = f[0];
                try {
                    current.rejected = Integer.parseInt(f[1]) == 0;
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("bad media port: " + line);
                }
                current.proto = f[2];
                for (int i = 3; i < f.length; i++) {
                    payloads.add(f[i]);
                }
                sdp.media.add(current);
            } else if (line.startsWith("a=")) {
                String attr = line.substring(2);
                String name = attr;
                String value = "";
                int colon = attr.indexOf(':');
                if (colon >= 0) {
                    name = attr.substring(0, colon);
                    value = attr.substring(colon + 1);
                }
                switch (name) {
                    case "group":
                        // This keeps only whether the group is BUNDLE, not the mids it lists;
                        // render then bundles every accepted section.
                        sdp.bundle = value.startsWith("BUNDLE");
                        break;
                    case "ice-ufrag":
                        // The first ice-ufrag in the whole text is used for every section, and
                        // ice-pwd, fingerprint and setup below work the same way, although SDP
                        // lets each media section carry its own values.
                        if (sdp.ufrag == null) {
                            sdp.ufrag = value;
                        }
                        break;
                    case "ice-pwd":
                        if (sdp.pwd == null) {
                            sdp.pwd = value;
                        }
                        break;
                    case "fingerprint":
                        if (sdp.fingerprint == null) {
                            int space = value.indexOf(' ');
                            sdp.fingerprint = space >= 0 ? value.substring(space + 1) : value;
                        }
                        break;
                    case "setup":
                        if (sdp.setup == null) {
                            sdp.setup = value;
                        }
                        break;
                    case "candidate":
                        IceCandidate candidate = new IceCandidate(
                                current == null ? "" : current.mid,
                                Math.max(0, sdp.media.size() - 1), attr);
                        if (Candidates.address(candidate.sdp) == null) {
                            throw new IllegalArgumentException("bad candidate: " + line);
                        }
                        // Duplicates are judged by address and port alone, so of two lines that
                        // differ only in component, protocol or type, only the first is kept.
                        if (!Candidates.contains(sdp.candidates, candidate.sdp)) {
                            sdp.candidates.add(candidate);
                        }
                        break;
                    case "end-of-candidates":
                        sdp.endOfCandidates = true;
                        break;
                    default:
                        if (current != null) {
                            mediaAttribute(current, name, value, rtpmap, fmtp);
                        }
                        break;
                }
            }
        }
        finishCodecs(current, payloads, rtpmap, fmtp);
        return sdp;
    }

    private static void mediaAttribute(Media m, String name, String value, Map<String, String> rtpmap,
            Map<String, Map<String, String>> fmtp) {
        switch (name) {
            case "mid":
                m.mid = value;
                break;
            case "sendrecv":
                m.direction = RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
                break;
            case "sendonly":
                m.direction = RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
                break;
            case "recvonly":
                m.direction = RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
                break;
            case "inactive":
                m.direction = RtpTransceiver.RtpTransceiverDirection.INACTIVE;
                break;
            case "rtcp-mux":
                m.rtcpMux = true;
                break;
            case "sctp-port":
                try {
                    m.sctpPort = Integer.parseInt(value.trim());
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("bad sctp-port: " + value);
                }
                break;
            case "msid": {
                String[] f = value.split(" ");
                m.streamIds.add(f[0]);
                if (f.length > 1) {
                    m.trackId = f[1];
                }
                break;
            }
            case "ssrc": {
                String[] f = value.split(" ", 2);
                try {
                    m.ssrc = Long.parseLong(f[0]);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("bad ssrc: " + value);
                }
                if (f.length > 1 && f[1].startsWith("cname:")) {
                    m.cname = f[1].substring("cname:".length());
                }
                break;
            }
            case "rtpmap": {
                String[] f = value.split(" ", 2);
                if (f.length == 2) {
                    rtpmap.put(f[0], f[1].split("/")[0]);
                }
                break;
            }
            case "fmtp": {
                String[] f = value.split(" ", 2);
                if (f.length == 2) {
                    Map<String, String> params = new LinkedHashMap<>();
                    for (String pair : f[1].split(";")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) {
                            params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                        }
                    }
                    fmtp.put(f[0], params);
                }
                break;
            }
            default:
                break;
        }
    }

    private static void finishCodecs(Media m, List<String> payloads, Map<String, String> rtpmap,
            Map<String, Map<String, String>> fmtp) {
        if (m != null && !m.isApplication()) {
            for (String payload : payloads) {
                String name = rtpmap.get(payload);
                if (name != null) {
                    m.codecs.add(new VideoCodecInfo(name, fmtp.get(payload)));
                }
            }
        }
        payloads.clear();
        rtpmap.clear();
        fmtp.clear();
    }
}

/** Reading candidate lines: "candidate:foundation component protocol priority address port typ ...". */
final class Candidates {
    private Candidates() {
    }

    /** "address:port" of a candidate line, null when the line is not one. */
    static String address(String candidateSdp) {
        String line = candidateSdp.startsWith("a=") ? candidateSdp.substring(2) : candidateSdp;
        if (!line.startsWith("candidate:")) {
            return null;
        }
        String[] f = line.split(" ");
        if (f.length < 8) {
            return null;
        }
        try {
            Integer.parseInt(f[5]);
        } catch (NumberFormatException e) {
            return null;
        }
        return f[4] + ":" + f[5];
    }

    static boolean contains(List<IceCandidate> candidates, String candidateSdp) {
        String address = address(candidateSdp);
        for (IceCandidate candidate : candidates) {
            if (address != null && address.equals(address(candidate.sdp))) {
                return true;
            }
        }
        return false;
    }
}
