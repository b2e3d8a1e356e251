/*
 * Subclass of zzgy that reads and writes double, float and boolean values at an offset in an
 * object. Doubles and floats go through the inherited long and int accessors zzj, zzn, zzi and zzm
 * as raw bits. Booleans go to one of two zzgz helpers, picked by the static flag zzgz.zza.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzgw extends zzgy {
    zzgw(final Unsafe unsafe) {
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
        // doubleToLongBits folds every NaN into one canonical NaN, so a NaN payload written here
        // does not come back unchanged through zza.
        this.zzn(o, n, Double.doubleToLongBits(n2));
    }
    
    @Override
    public final void zze(final Object o, final long n, final float n2) {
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
