/*
 * Supplies tag lists and styles tag labels. Tags configured in AppConfig.tags take priority over
 * three built-in tags with fixed colors, both for the default list and for the color a label gets.
 */
package app.auth;

import android.graphics.Color;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.bean.Tag;
import com.draveno.basic.widgets.ShapeTextView;

import app.config.AppConfig;
import lib.util.ResourceUtils;
import lib.util.StringUtils;

import java.util.ArrayList;

public class TagHelper {
    public static ArrayList<Tag> getDefaultTags(){
        ArrayList<Tag> tags ;
        if( AppConfig.tags != null && AppConfig.tags.size() >0){
            // The configured list itself is returned, so changes the caller makes show up in
            // AppConfig.tags.
            tags = AppConfig.tags;
        }else {
            tags = new ArrayList<>();
            Tag tag = new Tag();
            tag.setName("效率");
            tag.setColor("#00B2FF");
            tags.add(tag);
            Tag tag2 = new Tag();
            tag2.setName("娱乐");
            tag2.setColor("#FFC700");
            tags.add(tag2);
            Tag tag3 = new Tag();
            tag3.setName("学习");
            tag3.setColor("#9A8AC5");
            tags.add(tag3);

        }

        return tags;
    }

    public static void setTagStyle(ShapeTextView shapeTextView, String isTag){
        if(StringUtils.isEmpty(isTag)){
            return;
        }
        // A built-in color is chosen by name first, with blue2 for unknown names, and a configured
        // tag of the same name then overrides it.
        if(isTag.equals("娱乐")){
            shapeTextView.setMSolid(ResourceUtils.getColor(R.color.yellow));
        }else if (isTag.equals("效率")){
            shapeTextView.setMSolid(ResourceUtils.getColor(R.color.blue));
        }else if(isTag.equals("学习")){
            shapeTextView.setMSolid(ResourceUtils.getColor(R.color.purple));
        }else{
            shapeTextView.setMSolid(ResourceUtils.getColor(R.color.blue2));
        }

        if(AppConfig.tags!=null && AppConfig.tags.size()>0){
            // The loop does not stop at a match, so when several configured tags share the name,
            // the last one's color wins.
            for(Tag t : AppConfig.tags){
                if(isTag.equals(t.getName())){
                    shapeTextView.setMSolid(Color.parseColor(t.getColor()));
                }
            }
        }
        shapeTextView.setText(isTag);
    }
}
