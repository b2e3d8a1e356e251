/*
 * Subclass of zzgy giving double, float and boolean access at an offset in an object. Doubles and
 * floats are converted to and from long and int bit patterns and passed to the inherited zzj, zzn,
 * zzi and zzm. Booleans are routed to one of two zzgz helpers by the flag zzgz.zza.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzgx extends zzgy {
    zzgx(final Unsafe unsafe) {
        super(unsafe);
    }
    
    @Override
    public final double zza(final Object o, final long n) {
        return Double.longBitsToDouble(this.zzj(o, n));
    }
    
    @Override
    public final float zzb(final Object o, final long n) {
        return Float.intBitsToFloat(this.zzi(o, n));
    }
    
    @Override
    public final void zzc(final Object o, final long n, final boolean b) {
        if (zzgz.zza) {
            zzgz.access$2300(o, n, b);
            return;
        }
        zzgz.access$5100(o, n, b);
    }
    
    @Override
    public final void zzd(final Object o, final long n, final double n2) {
        this.zzn(o, n, Double.doubleToLongBits(n2));
    }
    
    @Override
    public final void zze(final Object o, final long n, final float n2) {
        // floatToIntBits maps all NaN values to one canonical pattern, so NaN payloads are lost on
        // a write followed by zzb.
        this.zzm(o, n, Float.floatToIntBits(n2));
    }
    
    @Override
    public final boolean zzf(final Object o, final long n) {
        if (zzgz.zza) {
            return zzgz.access$5200(o, n);
        }
        return zzgz.access$5300(o, n);
    }
}
