/*
 * Stand-in for data-binding-validator (br.com.ilhasoft.support.validation), which no registry serves here.
 * Only the members this app calls: the binding adapters store each view's rules in the view's tags, and
 * validate(view) checks them against the view's text, showing the error on the field.
 */
package br.com.ilhasoft.support.validation;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class Validator {

    /** One rule of a view: returns the error message, or null when the text passes. */
    public interface Rule {
        String check(String text);
    }

    private static final int RULES_KEY = 0x7f7f0001;

    private final ViewDataBinding binding;

    public Validator(ViewDataBinding binding) {
        this.binding = binding;
    }

    @SuppressWarnings("unchecked")
    public static void addRule(View view, Rule rule) {
        List<Rule> rules = (List<Rule>) view.getTag(RULES_KEY);
        if (rules == null) {
            rules = new ArrayList<>();
            view.setTag(RULES_KEY, rules);
        }
        rules.add(rule);
    }

    @SuppressWarnings("unchecked")
    public boolean validate(View view) {
        binding.executePendingBindings();
        List<Rule> rules = (List<Rule>) view.getTag(RULES_KEY);
        if (rules == null || !(view instanceof TextView)) {
            return true;
        }
        TextView textView = (TextView) view;
        String text = textView.getText() == null ? "" : textView.getText().toString();
        for (Rule rule : rules) {
            String error = rule.check(text);
            if (error != null) {
                textView.setError(error);
                return false;
            }
        }
        textView.setError(null);
        return true;
    }
}
