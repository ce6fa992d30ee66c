/*
 * Holds one bus's plate number, position, low-floor and direction flags, and load data, and turns
 * them into short display values. It produces a plate suffix, a seat-count or crowding label, and
 * a matching text colour. getSeatTextColor reads getSeatText, so a seat label always outranks the
 * crowding colour. The defaults seat -1 and crowded 0 mean that no load data is known.
 */
package galtaren.smarterbus.data.item;

import android.graphics.Color;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public class BusItem {
    public String plateNo;//차량번호
    public double latitude;//위도
    public double longitude;//경도
    public boolean isLow; //저상버스 여부
    public boolean isUpLine;
    public int seat = -1;//좌석수(0 이상 120 미만일 때만 표시)
    public int crowded = 0;//혼잡도(1:여유, 2:보통, 3: 혼잡, 4 : 매우혼잡)

    /**
     * A null or empty plate gives "". A plate longer than four characters keeps only its last
     * four, so "12가3456" gives "3456". A plate of four characters or fewer comes back unchanged.
     */
    public String getPlainNoText() {
        if (TextUtils.isEmpty(plateNo)) {
            return "";
        }

        if (plateNo.length() == 4) {
            try {
                Double.parseDouble(plateNo);
                return plateNo;
            } catch (NumberFormatException e) {
            }
        }

        if (plateNo.length() > 4) {
            return plateNo.substring(plateNo.length() - 4);
        }

        return plateNo;
    }

    /**
     * Only the values 1 to 4 have labels; any other value, including the default 0, gives "".
     */
    private String getCrowdedText() {
        String text = "";
        switch (crowded) {

            case 1:
                text = "여유";
                break;
            case 2:
                text = "보통";
                break;
            case 3:
                text = "혼잡";
                break;
            case 4:
                text = "매우혼잡";
                break;
        }
        return text;
    }

    /**
     * A seat count in [0, 120) wins over crowding, so seat 35 gives "석35". Seat 150, or seat -1
     * with crowded 2, falls through to the crowding label instead.
     */
    public String getSeatText() {
        if (seat == -1 && crowded == 0) {
            return "";
        }
        if (seat >= 0 && seat < 120) {
            return "석" + seat;
        }
        return getCrowdedText();


    }

    /**
     * The "석" check relies on getSeatText marking seat labels with that character. Without a seat
     * label, crowded 1 gives green and 2 gives blue. Every other value, including 3, 4 and no
     * data, gives red.
     */
    public int getSeatTextColor() {
        if (getSeatText().contains("석")) {
            return Color.parseColor("#ff4949");
        }

        switch (crowded) {

            case 1:
                //여유
                return Color.parseColor("#2EBB8A");
            case 2:
                //보통
                return Color.parseColor("#3667f2");
            case 3:
                //혼잡
            case 4:
                //매우혼잡
                return Color.parseColor("#ff4949");
            default:
                return Color.parseColor("#ff4949");
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "차대번호 : " + plateNo + ", 좌석수 : " + seat + ", 혼잡도 : " + crowded + ", 저상 : " + isLow + ", 좌표 : " + "(" + latitude + ", " + longitude + ")";
    }
}
