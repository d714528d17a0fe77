/*
 * Spring Data repository for Item with Long ids, injected into the service tests.
 */
package com.valdanix.wasteapp;

import com.valdanix.wastecommon.repository.BaseRepository;

public interface ItemRepository extends BaseRepository<Item, Long> {
}
