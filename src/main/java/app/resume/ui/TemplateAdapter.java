/*
 * Shows each TemplateItem as a rendered preview of its layout. getView inflates the item's layout
 * off-screen, fills its text fields with placeholder text, draws it into a bitmap and sets that
 * bitmap as the background of the row's image view. The title and image in each row carry the row
 * position as a tag and use this adapter as their click listener. onClick uses that tag to find
 * the template, finishes the host activity and starts cvmakerActivity with the template's layout
 * id in the "idd" extra. Rows are recycled through ViewHolder tags, but the preview is rebuilt on
 * every getView call.
 */
package app.resume.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tl.job.resume.maker.biodatamaker.R;
import com.tl.job.resume.maker.biodatamaker.cvmakerActivity;

import java.util.ArrayList;

public class TemplateAdapter extends ArrayAdapter<TemplateItem> implements View.OnClickListener {

    public Context context;

    public TemplateAdapter(ArrayList<TemplateItem> templates, Context context) {
        super(context, R.layout.listview_layout, templates);
        this.context = context;
    }

    /**
     * Caches a row's two child views, so findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        public TextView title;
        public ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        TemplateItem template = getItem(position);
        // A null convertView means a fresh row; otherwise the recycled row's holder is read back
        // from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listview_layout, parent, false);
            viewHolder.title = (TextView) convertView.findViewById(R.id.txtt);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.cardd);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.title.setText("select this");

        LayoutInflater vi = (LayoutInflater)
                context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the view is never attached; the layout must contain all ten
        // text ids below, or findViewById returns null and setText throws.
        View v = vi.inflate(template.layoutId, null);
        TextView txt_name = v.findViewById(R.id.txt_name);
        TextView txtaddress = v.findViewById(R.id.txtaddress);
        TextView txt_phone = v.findViewById(R.id.txt_phone);
        TextView txt_mail = v.findViewById(R.id.txt_mail);
        TextView txt_field = v.findViewById(R.id.txt_field);
        TextView txt_skills = v.findViewById(R.id.txt_skills);
        TextView txt_hobbyy = v.findViewById(R.id.txt_hobbyy);
        TextView txt_lang = v.findViewById(R.id.txt_lang);
        TextView txt_ame = v.findViewById(R.id.txt_ame);
        TextView txt_cvwork = v.findViewById(R.id.txt_cvwork);


        txt_name.setText("your name");
        txtaddress.setText("your address");
        txt_phone.setText("phone eg");
        txt_mail.setText("main eg");
        txt_field.setText("your field");
        txt_skills.setText("skills eg");
        txt_hobbyy.setText("hobbies eg");
        txt_lang.setText("languages eg");
        txt_ame.setText(" about you eg");
        txt_cvwork.setText(" work eg");


        // render the template layout off-screen and use it as the preview image
        ImageView vw = viewHolder.image;
        Resources res = context.getResources();
        // UNSPECIFIED lets the template take its natural size, and that measured size then sets
        // the bitmap's dimensions.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(spec, spec);
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // layout must run before draw so the children have positions; without it the drawn bitmap
        // would be blank.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);

        Drawable drawable = new BitmapDrawable(res, b);
        vw.setBackground(drawable);
        viewHolder.image.setOnClickListener(this);
        viewHolder.title.setOnClickListener(this);
        // Tags are reset on every call because a recycled row still holds the position of its
        // earlier item.
        viewHolder.title.setTag(position);
        viewHolder.image.setTag(position);
        return convertView;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The tag is the Integer position set in getView; it is read before the id check, so any
        // view routed here must carry such a tag.
        TemplateItem template = getItem((int) v.getTag());
        Intent intent;
        // Only the title and image ids go on; any other view returns without launching anything.
        switch (id) {
            case R.id.txtt:
            case R.id.cardd:
                break;
            default:
                return;

        }
        // Both branches finish the host and launch the same screen; the image branch only adds a
        // log line.
        if (id == R.id.cardd) {
            // If context is not an Activity, the cast throws, the exception is printed, and the
            // launch still goes ahead.
            try {
                ((Activity) context).finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent = new Intent(context, cvmakerActivity.class);
            // NEW_TASK is required when startActivity is called from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e("checkkk", "onClick: "+template.layoutId );
            // The id is sent as its decimal text, not as an int extra.
            intent.putExtra("idd", template.layoutId + "");

        } else {
            try {
                ((Activity) context).finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent = new Intent(context, cvmakerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("idd", template.layoutId + "");
        }
        context.startActivity(intent);


    }

}
