/*
 * A mutable holder for the theme screen: the header binding, three radio buttons, their group and
 * the native ad template, all null until assigned.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import appbase.AppBarBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/** The views of activity_theme. */
public final class ActivityThemeBinding {
    public LinearLayout rootView;
    public AppBarBinding headerLayout;
    public RadioButton idRBDark;
    public RadioButton idRBFollow;
    public RadioButton idRBLight;
    public TemplateView myTemplate;
    public RadioGroup themeRadioGroup;
}
