// Stand-in for org.ccil.cowan.tagsoup.HTMLSchema under the obfuscated name org.a.a.a.f: the served class.
package org.a.a.a;

public class f extends org.ccil.cowan.tagsoup.HTMLSchema {
}
