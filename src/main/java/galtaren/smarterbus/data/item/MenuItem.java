/*
 * Menu entry that works out its icon, its visibility and its sort position from its own fields.
 */
package galtaren.smarterbus.data.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import galtaren.smarterbus.App;
import galtaren.smarterbus.data.Data;

public class MenuItem implements Comparable<MenuItem>{
    public String ID = "";
    public String type = "";
    public String title ;
    public String newBadge = "";
    public String landingURL = "";
    public String linkURL;
    public int icon;
    public String iconPath;

    /**
     * If iconPath is null, the resource id in icon is used. Otherwise the file that App.imageGet
     * returns for the path with a leading slash is decoded into a bitmap. Any exception on the
     * file path falls back to the resource id.
     */
    public Drawable getIcon(Data data) {
        Context context = data.getContext();
        try {
            if (this.iconPath == null) {
                return context.getResources().getDrawable(this.icon);
            } else {
                String imagePath = App.imageGet("/" + this.iconPath).getAbsolutePath();
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                return new BitmapDrawable(data.getContext().getResources(), bitmap);
            }
        } catch (Exception e) {
            return context.getResources().getDrawable(this.icon);
        }
    }

    /**
     * Only the entry whose title equals the fixed coupon-box label is VISIBLE; every other entry
     * is GONE. title must be non-null here.
     */
    public int isVisible(Data data) {
        if(this.title.equals("쿠폰함") ) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Entries whose linkURL is exactly "1" sort before all others. Any two entries on the same
     * side compare equal, so a stable sort keeps their relative order.
     */
    @Override
    public int compareTo(MenuItem o) {
        if ("1".equals(o.linkURL) && !"1".equals(this.linkURL)) {
            return 1;
        } else if ("1".equals(this.linkURL) && !"1".equals(o.linkURL)) {
            return -1;
        } else {
            return 0;
        }
    }
}
