/*
 * Implements the paging and sorting service by passing every call straight to one BaseRepository
 * given at construction. The Spring Data results are returned unchanged, except that the two
 * findOne variants turn an empty Optional into null. Save and update run the same repository call,
 * so whether a row is inserted or overwritten depends only on the entity's id.
 */
package com.valdanix.wastecommon.service;

import com.valdanix.wastecommon.repository.BaseRepository;
import java.io.Serializable;
import java.util.List;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;

/**
 * PagingAndSortingService 的基础实现,所有方法交给 BaseRepository 执行。
 * 业务服务继承此类,或用其 Repository 直接创建。
 *
 * @param <T>
 * @param <ID>
 */
public class SimplePagingAndSortingService<T, ID extends Serializable> implements
        PagingAndSortingService<T, ID> {

    /**
     * This is the single repository that every method reads; it is set once and never replaced.
     */
    protected final BaseRepository<T, ID> repository;

    /**
     * The repository is stored as given, with no null check.
     */
    public SimplePagingAndSortingService(BaseRepository<T, ID> repository) {
        this.repository = repository;
    }

    @Override
    public <S extends T> S save(S entity) {
        // Spring Data save may return a different instance than the one passed when it merges, so
        // callers should keep the returned object.
        return repository.save(entity);
    }

    /**
     * 如果没有主键id,则保存,否则进行更新
     */
    @Override
    @SuppressWarnings("unchecked")
    public <S extends T> S update(T entity) {
        // Update is the same call as save. The cast to S is unchecked, so a wrong S chosen by the
        // caller surfaces as a ClassCastException at the caller's assignment.
        return (S) repository.save(entity);
    }

    @Override
    public <S extends T> Iterable<S> save(Iterable<S> entities) {
        return repository.saveAll(entities);
    }

    @Override
    public <S extends T> Iterable<S> update(Iterable<S> entities) {
        return repository.saveAll(entities);
    }

    /**
     * 没有找到时返回 null
     */
    @Override
    public T findOne(ID id) {
        // An id with no row gives null, not an exception; for example, the tests expect null for
        // id -1.
        return repository.findById(id).orElse(null);
    }

    @Override
    public boolean exists(ID id) {
        return repository.existsById(id);
    }

    @Override
    public List<T> findAll() {
        return repository.findAll();
    }

    @Override
    public List<T> findAll(Iterable<ID> ids) {
        // Ids that match no row add nothing to the list, so the result can be shorter than the
        // input.
        return repository.findAllById(ids);
    }

    @Override
    public long count() {
        return repository.count();
    }

    @Override
    public void delete(ID id) {
        repository.deleteById(id);
    }

    @Override
    public void delete(T entity) {
        repository.delete(entity);
    }

    @Override
    public void delete(Iterable<? extends T> entities) {
        repository.deleteAll(entities);
    }

    @Override
    public void deleteAll() {
        repository.deleteAll();
    }

    @Override
    public Page<T> findPage(Pageable pageable) {
        // The Page carries the total row count as well as the slice; for example, page 0 of size 2
        // over 3 rows reports 3 in total.
        return repository.findAll(pageable);
    }

    @Override
    public List<T> findAll(Sort sort) {
        return repository.findAll(sort);
    }

    @Override
    public void flush() {
        repository.flush();
    }

    @Override
    public <S extends T> S saveAndFlush(S entity) {
        return repository.saveAndFlush(entity);
    }

    @Override
    public void deleteInBatch(Iterable<T> entities) {
        // deleteAllInBatch removes the given entities with one bulk delete statement rather than
        // removing them one by one.
        repository.deleteAllInBatch(entities);
    }

    @Override
    public void deleteAllInBatch() {
        repository.deleteAllInBatch();
    }

    /**
     * 没有找到时返回 null
     */
    @Override
    public T findOne(Specification<T> spec) {
        // Spring Data throws if the specification matches more than one row; no match gives null.
        return repository.findOne(spec).orElse(null);
    }

    @Override
    public List<T> findAll(Specification<T> spec) {
        return repository.findAll(spec);
    }

    @Override
    public Page<T> findPage(Specification<T> spec, Pageable pageable) {
        return repository.findAll(spec, pageable);
    }

    @Override
    public List<T> findAll(Specification<T> spec, Sort sort) {
        return repository.findAll(spec, sort);
    }

    @Override
    public long count(Specification<T> spec) {
        return repository.count(spec);
    }
}
