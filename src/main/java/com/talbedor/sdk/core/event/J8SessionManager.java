/*
 * Tracks one analytics session, whose id, start time, stop time and already-seen event keys are
 * persisted through J8SharedPreference. The constructor and every startSession reload that stored
 * state first. saveSession stamps a stop time and writes the state back, so a later startSession
 * can measure how long the app was away. A return within sessionInterval milliseconds resumes the
 * same session. A longer gap goes through stopSession, which sends session_stop and immediately
 * opens a new session with a fresh id and a session_start event, while isUniqueEvent deduplicates
 * events by key within the current session.
 */
package com.talbedor.sdk.core.event;

import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8DateFormat;
import com.talbedor.sdk.core.J8Logger;
import com.talbedor.sdk.core.J8SharedPreference;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * Both sequence counters are static and so are shared by every instance; the session fields belong
 * to each instance.
 */
final class J8SessionManager {
    /**
     * Measured in milliseconds, because startSession compares it with a difference of
     * Date.getTime() values; 3000 lets a return within three seconds of the last stop resume the
     * session.
     */
    static final int DEFAULT_SESSION_INTERVAL;
    // Rolling state mixed on every call; its parity only steers filler branches.
    private static int sequenceIndex;
    /**
     * Counterpart of sequenceIndex: each step reads one of the pair and stores a value reduced
     * modulo 128 into the other.
     */
    private static int sequenceSnapshot;
    /**
     * Keys already reported in the current session; emptied when stopSession opens a new session
     * and after archiving, and replaced by the stored list on each reload.
     */
    private final ArrayList<String> uniqueKeyList;
    private final J8SharedPreference j8SharedPreference;
    private String sessionId;
    /**
     * Null means no session has been started or loaded, which startSession treats as the cue to
     * create a brand-new one.
     */
    private Date sessionStartTime;
    /**
     * Set once the session was stopped or archived; startSession measures the away time from it.
     */
    private Date sessionStopTime;
    /**
     * Starts at DEFAULT_SESSION_INTERVAL and is not changed anywhere in this class.
     */
    private int sessionInterval;

    static {
        sequenceIndex = 1;
        DEFAULT_SESSION_INTERVAL = 3000;
    }

    {
        uniqueKeyList = new ArrayList<>();
    }

    /**
     * Loads the persisted session straight away, so getSessionId and isUniqueEvent see the last
     * archived values even before startSession runs.
     */
    J8SessionManager(J8SharedPreference j8SharedPreference) {
        this.j8SharedPreference = j8SharedPreference;
        this.sessionInterval = DEFAULT_SESSION_INTERVAL;
        unarchiveSession();
    }

    final void startSession() {
        int snapshot = sequenceSnapshot;
        int common = snapshot & 0x5d;
        int difference = (snapshot | 0x5d) & ~common;
        int carry = -(-(common << 1));
        int middleValue1 = ((difference | carry) << 1) - (difference ^ carry);
        sequenceIndex = middleValue1 % 128;
        int middleValue2 = middleValue1 % 2;
        // Both branches reload, so each start works from the last archived fields, including the
        // stop time that archiveSession stamped.
        if (!(middleValue2 != 0)) {
            unarchiveSession();
        } else {
            unarchiveSession();
        }

        // No known start, so a new session is created and announced with a session_start event.
        if (this.sessionStartTime == null) {
            sessionId = UUID.randomUUID().toString();
            sessionStartTime = new Date();
            sendStartSessionEvent();
            int current = sequenceSnapshot;
            int sum = ((current | 0x30) << 1) - (current ^ 0x30);
            int middleValue3 = (sum & ~0) + (sum | 0xffffffff);
            sequenceIndex = middleValue3 % 128;
            if (middleValue3 % 2 == 0) {
            }
            return;
        }

        // Resume only when a stop was recorded and the gap is within sessionInterval: for example,
        // a stop at 10,000 ms and a start at 12,500 ms gives 2,500 ≤ 3,000 and resumes, while a
        // start at 14,000 ms gives 4,000 and falls through to stopSession.
        if (this.sessionStopTime != null && new Date().getTime() - this.sessionStopTime.getTime() <= this.sessionInterval) {
            sessionStartTime = new Date();
            sessionStopTime = null;
            int current = sequenceSnapshot;
            int middleValue5 = (current & 0x6d) + (current | 0x6d);
            sequenceIndex = middleValue5 % 128;
            if (middleValue5 % 2 != 0) {
            }
            return;
        }

        // Reached when the gap is too long or a start exists with no recorded stop; the old
        // session is closed and a new one opened.
        stopSession();
        int current = sequenceSnapshot;
        int currentCommon = current & 0xd;
        int middleValue7 = ((current ^ 0xd | currentCommon) << 1) - ~-((current | 0xd) & ~currentCommon) - 1;
        sequenceIndex = middleValue7 % 128;
        if (middleValue7 % 2 != 0) {
        }
    }


    /**
     * Ends the current session and starts the next in one step: a stop time is recorded only if
     * none is set, session_stop is sent with the old id, and then a new UUID, a new start time, an
     * empty key list and a session_start event follow.
     */
    final void stopSession() {
        int snapshot = sequenceSnapshot;
        int combined = snapshot | 1;
        int middleValue1 = (combined << 1) - (~(snapshot & 1) & combined);
        sequenceIndex = middleValue1 % 128;
        int middleValue2 = middleValue1 % 2;

        // An existing stop time is kept, so a session ended by archiving is reported as stopping
        // at archive time and not at the later startSession.
        if (this.sessionStopTime == null) {
            sessionStopTime = new Date();
            int middleValue3 = sequenceIndex + 64 - 1;
            sequenceSnapshot = middleValue3 % 128;

            if (middleValue3 % 2 != 0) {
            }
        }

        // This must run before sessionId is replaced, because the stop event carries the old id.
        sendStopSessionEvent();
        sessionId = UUID.randomUUID().toString();
        sessionStartTime = new Date();
        // A new session starts with no seen keys, so isUniqueEvent accepts earlier keys again.
        uniqueKeyList.clear();
        sendStartSessionEvent();
        int middleValue6 = (sequenceSnapshot + 94) - 1;
        sequenceIndex = middleValue6 % 128;
        if (middleValue6 % 2 != 0) {
        }
    }

    /**
     * Reads sessionId and sessionStartTime, so callers set both first, as startSession and
     * stopSession do.
     */
    private void sendStartSessionEvent() {
        J8Event event = new J8Event("session_start");
        event.addAttribute("session_id", sessionId);
        event.addAttribute("session_start_time", J8DateFormat.format(sessionStartTime));
        J8Client.sendEvent(event);
        int snapshot = sequenceSnapshot;
        int middleValue1 = ((snapshot | 0x28) << 1) - (snapshot ^ 0x28);
        int middleValue2 = ~middleValue1 + ((middleValue1 & ~0) << 1);
        sequenceIndex = middleValue2 % 128;
        if (middleValue2 % 2 != 0) {
        }
    }

    private void sendStopSessionEvent() {
        J8Event event = new J8Event("session_stop");
        event.addAttribute("session_id", sessionId);
        event.addAttribute("session_stop_time", J8DateFormat.format(sessionStopTime));
        event.updateTimestampWithDate(sessionStopTime);
        J8Client.sendEvent(event);
        int snapshot = sequenceSnapshot;
        int middleValue1 = snapshot & ~0x1b | ~snapshot & 0x1b;
        int carry = (snapshot & 0x1b) << 1;
        int middleValue2 = (middleValue1 & carry) + (carry | middleValue1);
        sequenceIndex = middleValue2 % 128;
        if (middleValue2 % 2 != 0) {
        }
    }

    /**
     * Both branches archive, so every call persists the session whatever the parity.
     */
    final void saveSession() {
        int snapshot = sequenceSnapshot;
        int common = snapshot & 0x71;
        int middleValue1 = common + (snapshot ^ 0x71 | common);
        sequenceIndex = middleValue1 % 128;
        boolean res1 = (middleValue1 % 2 != 0);
        if (res1) {
            archiveSession();
        } else {
            archiveSession();
        }
    }

    /**
     * Overwrites the session fields and key list from storage. If a getter throws, the error is
     * logged and fields read before the failure keep their new values.
     */
    private void unarchiveSession() {
        int index = sequenceIndex;
        int middleValue1 = (index & 0x6a) + (index | 0x6a) + 0 - 1;
        sequenceSnapshot = middleValue1 % 128;
        int middleValue2 = middleValue1 % 2;

        try {
            sessionId = j8SharedPreference.getSessionId();
            sessionStartTime = j8SharedPreference.getSessionStartTime();
            sessionStopTime = j8SharedPreference.getSessionStopTime();
            // Clearing before addAll makes the list mirror the stored one instead of growing on
            // every reload; a null stored list makes addAll throw, and the catch below handles
            // that.
            uniqueKeyList.clear();
            uniqueKeyList.addAll(j8SharedPreference.getUniqueKeyList());
            J8Logger.log("Session data was unarchived with success", 4);
        } catch (Exception e) {
            J8Logger.log("Session data was unarchived with success - Error: " + e.getMessage(), 1);
            return;
        }
        int latest = sequenceIndex;
        int sum = (latest & 0x1e) + (latest | 0x1e);
        int middleValue3 = ~sum + ((sum & ~0) << 1);
        sequenceSnapshot = middleValue3 % 128;
        if (middleValue3 % 2 != 0) {
        }
    }

    /**
     * Stamps the stop time as now before persisting, which is what lets the next startSession
     * measure the gap.
     */
    private void archiveSession() {
        try {
            sessionStopTime = new Date();
            j8SharedPreference.setSessionStartTime(sessionStartTime);
            j8SharedPreference.setSessionStopTime(sessionStopTime);
            j8SharedPreference.setSessionId(sessionId);
            j8SharedPreference.setUniqueKeyList(uniqueKeyList);
            // The key list is emptied in memory after being handed to the store; only the next
            // unarchiveSession fills it again.
            uniqueKeyList.clear();
            J8Logger.log("Session data was archived with success", 4);
        } catch (Exception e) {
            J8Logger.log("Session data was archived with success - Error: " + e.getMessage(), 1);
            return;
        }
        int index = sequenceIndex;
        int common = index & 0x63;
        int middleValue1 = ((index ^ 0x63 | common) << 1) - ~-((index | 0x63) & ~common) - 1;
        sequenceSnapshot = middleValue1 % 128;
        if (middleValue1 % 2 != 0) {
        }
    }

    /**
     * Returns the current sessionId; the arithmetic around it only updates sequenceSnapshot.
     */
    final String getSessionId() {
        int index = sequenceIndex;
        int common = index & 0x2d;
        int difference = (index | 0x2d) & ~common;
        int carry = common << 1;
        int middleValue1 = ((difference | carry) << 1) - (difference ^ carry);
        sequenceSnapshot = middleValue1 % 128;
        if (middleValue1 % 2 == 0) {
        }
        final String result = sessionId;
        int latest = sequenceIndex;
        int latestCommon = latest & 0x59;
        int middleValue3 = ((latest | 0x59) & ~latestCommon) + (latestCommon << 1);
        sequenceSnapshot = middleValue3 % 128;
        if (middleValue3 % 2 != 0) {
        }

        return result;
    }

    /**
     * Returns true for an event seen for the first time in this session and false for a repeat.
     * For example, with key "buy-1" the first call adds the key and returns true, a second call
     * returns false, and after stopSession clears the list it returns true again.
     */
    final boolean isUniqueEvent(J8Event event) {
        int current = sequenceIndex;
        int shifted = (current ^ 7 | current & 7) << 1;
        int negated = -(~current & 7 | current & ~7);
        int middleValueA = (shifted & negated) + (negated | shifted);
        sequenceSnapshot = middleValueA % 128;
        boolean evenState = (middleValueA % 2 == 0);
        String uniqueKey;

        if (!evenState) {
            uniqueKey = event.getUniqueKey();
        } else {
            uniqueKey = event.getUniqueKey();
        }

        // An event without a unique key is never deduplicated and always counts as unique.
        if (uniqueKey != null) {
            // contains scans the list linearly, so the cost grows with the number of keys seen
            // this session.
            if (!uniqueKeyList.contains(uniqueKey)) {
                int snapshot = sequenceSnapshot;
                int middleValueF = (snapshot ^ 0x13) + ((snapshot & 0x13) << 1);
                sequenceIndex = middleValueF % 128;
                int parityF = middleValueF % 2;
                // Recording the key makes later events with the same key return false until the
                // list is cleared.
                uniqueKeyList.add(uniqueKey);
                int latest = sequenceSnapshot;
                int common = latest & 0x65;
                int rest = -(-(latest ^ 0x65 | common));
                int middleValueG = (common & rest) + (rest | common);
                sequenceIndex = middleValueG % 128;
                if (middleValueG % 2 != 0) {
                }
                return true;
            }
            int index = sequenceIndex;
            int shiftedC = (index ^ 0x55 | index & 0x55) << 1;
            int negatedC = -(~index & 0x55 | index & ~0x55);
            int middleValueC = (shiftedC & negatedC) + (negatedC | shiftedC);
            sequenceSnapshot = middleValueC % 128;
            if (middleValueC % 2 == 0) {
            }
            return false;
        }

        int snapshot = sequenceSnapshot;
        int flipped = snapshot ^ 0x55;
        int doubled = (snapshot & 0x55 | flipped) << 1;
        int negatedFlip = -flipped;
        int middleValueD = (doubled ^ negatedFlip) + ((doubled & negatedFlip) << 1);
        sequenceIndex = middleValueD % 128;
        int parityD = middleValueD % 2;
        int latest = sequenceSnapshot;
        int middleValueE = ((latest ^ 0x43 | latest & 0x43) << 1) - (~latest & 0x43 | latest & ~0x43);
        sequenceIndex = middleValueE % 128;
        if (middleValueE % 2 != 0) {
            return true;
        }
        return true;
    }

    /**
     * Returns Object's identity hash, since this class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
