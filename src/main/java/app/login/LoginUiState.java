/*
 * Holds every value the login form shows: server address, server history, seat list, selected
 * seat, seat mode, password, busy flag and status text. Instances are never modified. A change is
 * made by building a new instance through copy$default, where each set bit in the mask keeps the
 * existing field and each clear bit takes the given argument. equals, hashCode and toString each
 * cover all eight fields, so two states with equal fields compare equal and hash alike.
 */
package app.login;

import kotlin.collections.EmptyList;
import dataclass.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LoginUiState {
    public final String server;
    public final List<String> serverHistory;
    public final List<LoginSeat> seats;
    public final String selectedSeatId;
    public final SeatMode mode;
    public final String password;
    /**
     * While true, LoginContent disables its inputs and the load button, and TextButtonLabel shows
     * its loading text.
     */
    public final boolean busy;
    public final String status;

    public LoginUiState() {
        // The mask 255 sets the eight low bits, so the short constructor uses its defaults for
        // server, history and mode, and the three null arguments are never read.
        this(null, null, null, 255);
    }

    /**
     * Every reference argument is checked first, so a null throws before any field is set; busy is
     * a primitive and cannot be null.
     */
    public LoginUiState(String str, List<String> list, List<LoginSeat> list2, String str2, SeatMode seatMode, String str3, boolean z, String str4) {
        Intrinsics.checkNotNullParameter(str, "server");
        Intrinsics.checkNotNullParameter(list, "serverHistory");
        Intrinsics.checkNotNullParameter(list2, "seats");
        Intrinsics.checkNotNullParameter(str2, "selectedSeatId");
        Intrinsics.checkNotNullParameter(seatMode, "mode");
        Intrinsics.checkNotNullParameter(str3, "password");
        Intrinsics.checkNotNullParameter(str4, "status");
        this.server = str;
        this.serverHistory = list;
        this.seats = list2;
        this.selectedSeatId = str2;
        this.mode = seatMode;
        this.password = str3;
        this.busy = z;
        this.status = str4;
    }

    // Bits of i choose defaults: 1 for server, 2 for history, 16 for mode; the rest always starts empty
    public LoginUiState(String str, List list, SeatMode seatMode, int i) {
        // Status does not start empty but with a fixed message about restoring the last server and
        // seat, and busy starts false. Bits 4, 8, 32, 64 and 128 have no effect here.
        this((i & 1) != 0 ? "https://trpg.xinghe.example/fvtt" : str, (i & 2) != 0 ? EmptyList.INSTANCE : list, EmptyList.INSTANCE, "", (i & 16) != 0 ? SeatMode.WEBVIEW : seatMode, "", false, "正在恢复上次 FVTT 服务器与席位…");
    }

    public static LoginUiState copy$default(LoginUiState loginUiState, String str, List list, List list2, String str2, SeatMode seatMode, String str3, boolean z, String str4, int i) {
        // A set bit keeps the old field and a clear bit takes the argument. Example: i = 191 (255
        // without 64) keeps seven fields and replaces only busy with z, and i = 255 returns an
        // equal copy.
        return new LoginUiState((i & 1) != 0 ? loginUiState.server : str, (i & 2) != 0 ? loginUiState.serverHistory : list, (i & 4) != 0 ? loginUiState.seats : list2, (i & 8) != 0 ? loginUiState.selectedSeatId : str2, (i & 16) != 0 ? loginUiState.mode : seatMode, (i & 32) != 0 ? loginUiState.password : str3, (i & 64) != 0 ? loginUiState.busy : z, (i & 128) != 0 ? loginUiState.status : str4);
    }

    /**
     * The form the handlers call: copy$default under the data class's own name, with the same
     * keep-bits.
     */
    public static LoginUiState copy(LoginUiState loginUiState, String str, List list, List list2, String str2, SeatMode seatMode, String str3, boolean z, String str4, int i) {
        return copy$default(loginUiState, str, list, list2, str2, seatMode, str3, z, str4, i);
    }

    /**
     * mode is compared by identity, which is enough for an enum; busy is compared as a primitive;
     * every other field goes through areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        if (!Intrinsics.areEqual(this.server, loginUiState.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverHistory, loginUiState.serverHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seats, loginUiState.seats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSeatId, loginUiState.selectedSeatId)) {
            return false;
        }
        if (this.mode != loginUiState.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginUiState.password)) {
            return false;
        }
        if (this.busy != loginUiState.busy) {
            return false;
        }
        return Intrinsics.areEqual(this.status, loginUiState.status);
    }

    public int hashCode() {
        // All eight fields feed the hash, the same set that equals compares, so equal states give
        // equal hashes.
        return this.status.hashCode() + DataClassSupport.mixBoolean(DataClassSupport.mixString((this.mode.hashCode() + DataClassSupport.mixString((this.seats.hashCode() + ((this.serverHistory.hashCode() + (this.server.hashCode() * 31)) * 31)) * 31, 31, this.selectedSeatId)) * 31, 31, this.password), 31, this.busy);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LoginUiState(server=");
        sb.append(this.server);
        sb.append(", serverHistory=");
        sb.append(this.serverHistory);
        sb.append(", seats=");
        sb.append(this.seats);
        sb.append(", selectedSeatId=");
        sb.append(this.selectedSeatId);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", status=");
        return DataClassSupport.endToString(sb, this.status, ")");
    }
}
