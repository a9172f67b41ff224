// Stand-in for org.ccil.cowan.tagsoup.Parser under the obfuscated name org.a.a.a.g: the served class.
package org.a.a.a;

public class g extends org.ccil.cowan.tagsoup.Parser {
}
