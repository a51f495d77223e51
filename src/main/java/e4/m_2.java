/*
 * The static initializer registers the shared a_2.a instance against both m_2 and b_2 on an r4.d_2
 * builder, then keeps the single E_2 built from it in a.
 */
package e4;

import app.billing.E_2;

public abstract class m_2 {
    public static final E_2 a;

    static {
        r4.d_2 builder = new r4.d_2();
        Class<m_2> type = m_2.class;
        a_2 encoder = a_2.a;
        builder.a(type, encoder);
        builder.a(b_2.class, encoder);
        a = new E_2(builder);
    }
}
