package com.yanzhenjie.permission;

/**
 * Binds T to RationaleRequest, so every chained setter returns RationaleRequest.
 */
public interface RationaleRequest extends Request<RationaleRequest> {
}
