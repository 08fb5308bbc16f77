/*
 * Compiles a Perl5 expression once with the ORO library and reuses one matcher for searching,
 * splitting and substituting. contains() and matches() store the last match, which getGroup(),
 * groups() and getGroups() then read. Before any match attempt these getters return null or -1.
 * The stored match and the matcher are shared by every call on one instance.
 */
package pt.opensoft.text;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.MatchResult;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.Perl5Substitution;
import org.apache.oro.text.regex.Util;

import java.util.Vector;

/**
 * Regex wrapper for the ORO Perl5 regex package.
 *
 */
public class Regex {

    /**
     * Passed unchanged as compile options; they are distinct bits and can be ORed, so
     * CASE_INSENSITIVE_MASK | MULTILINE_MASK is 9.
     */
    public static final int DEFAULT_MASK = 0;

    public static final int CASE_INSENSITIVE_MASK = 1;

    public static final int MULTILINE_MASK = 8;

    public static final int SINGLELINE_MASK = 16;

    public static final int READ_ONLY_MASK = 32768;

    /**
     * Count values for the nTimes argument of substitute and the limit argument of split.
     */
    public static final int SUBSTITUTE_ALL = -1;

    public static final int SPLIT_ALL = 0;

    protected String expression = null;

    protected Pattern pattern = null;

    protected PatternMatcher matcher = null;

    protected MatchResult result = null;

    public Regex(String expression) {
        this(expression, DEFAULT_MASK);
    }

    public Regex(String expression, int mask) {

        this.expression = expression;

        Perl5Compiler compiler = new Perl5Compiler();

        try {
            // A malformed expression is reported as IllegalArgumentException carrying the
            // compiler's message.
            pattern = compiler.compile(expression, mask);
        } catch (MalformedPatternException e) {
            throw new IllegalArgumentException(e.getMessage());
        }

        matcher = new Perl5Matcher();
    }

    public String getPattern() {
        return pattern.getPattern();
    }

    public boolean contains(String input) {

        // Succeeds if any part of input matches, while matches() requires the whole input; both
        // store the match for the group getters.
        boolean result = matcher.contains(input, pattern);
        this.result = matcher.getMatch();
        return result;
    }

    public boolean matches(String input) {
        boolean result = matcher.matches(input, pattern);
        this.result = matcher.getMatch();
        return result;
    }

    public Vector split(String input) {
        return Util.split(matcher, pattern, input);
    }

    public Vector split(String input, int limit) {
        return Util.split(matcher, pattern, input, limit);
    }

    public String getGroup(int group) {

        if (result == null) {
            return null;
        }
        return result.group(group);
    }

    public int groups() {
        if (result == null) {
            return -1;
        }
        return result.groups();
    }

    public String[] getGroups() {

        if (result == null) {
            return null;
        }

        // Group 0 is the whole match, so the array holds it followed by each capture group.
        String[] strings = new String[result.groups()];

        for (int i = 0; i < result.groups(); i++) {
            strings[i] = result.group(i);
        }
        return strings;
    }

    public String substitute(String input, String pattern) {

        // Here pattern is the replacement text; the compiled expression is this.pattern.
        Perl5Substitution substitution = new Perl5Substitution(pattern);

        return Util.substitute(matcher, this.pattern, substitution, input);
    }

    public String substitute(String input, String pattern, int nTimes) {

        Perl5Substitution substitution = new Perl5Substitution(pattern);

        return Util.substitute(matcher, this.pattern, substitution, input,
                nTimes);
    }

    public String substitute(String input, String pattern, int mask, int nTimes) {

        Perl5Substitution substitution = null;

        substitution = new Perl5Substitution(pattern, mask);

        return Util.substitute(matcher, this.pattern, substitution, input,
                nTimes);
    }

    public String toString() {
        // Returns the source expression as passed to the constructor.
        return expression;
    }
}
