/*
 * Declares generic create, read, update and delete operations over entities of type T keyed by a
 * serializable ID, on top of the empty Service marker; per their contracts, the update methods
 * save entities without an id and update the rest.
 */
package com.valdanix.wastecommon.service;

import java.io.Serializable;
import java.util.List;

/**
 * 基础CRUD服务 接口
 *
 */
public interface CrudService<T, ID extends Serializable> extends Service<T, ID> {
    <S extends T> S save(S entity);
    /**
     * 如果没有主键id,则保存,否则进行更新
     * @param entity
     * @return
     */
    public <S extends T> S update(T entity);

    <S extends T> Iterable<S> save(Iterable<S> entities);
    /**
     * 如果元素没有id,则保存,否则进行更新
     * @param entities
     * @return
     */
    public <S extends T> Iterable<S> update(Iterable<S> entities);
    T findOne(ID id);

    boolean exists(ID id);

    List<T> findAll();

    List<T> findAll(Iterable<ID> ids);

    long count();

    /**
     * Deletes by primary key; the two overloads below delete by entity and by a collection of
     * entities.
     */
    void delete(ID id);

    void delete(T entity);

    void delete(Iterable<? extends T> entities);

    void deleteAll();
}
